// Stand-in for the ZYT mediation SDK (not served): a platform's start-up, which adapters ask before
// loading.
package com.zendeza.mediation.base;

import com.zendeza.mediation.bean.AdConfigBean;

public interface PlatfromInitialized {
    void init(AdConfigBean.InitInfo initInfo);

    boolean isInitSuccess();
}
