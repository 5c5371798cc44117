// Stand-in for the ZYT mediation SDK (not served): one ad platform's adapter, loaded with a
// parameter K and reporting to a callback V.
package com.zendeza.mediation.base;

import com.zendeza.mediation.bean.DspType;

public interface AdAdapter<K, V> {
    void setParam(K param);

    void setCallback(V callback);

    DspType getDspType();

    void load();

    long getLifeTime();
}
