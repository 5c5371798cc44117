package com.tencent.cos.xml.support;

import android.content.Context;

import com.zendeza.mediation.bean.AdConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the adapter of a platform by its name; null for a platform with no maker.
 */
public class AdapterRegistry {
    public interface Maker {
        Object make(Context context, AdConfigBean.DspEngine dspEngine);
    }

    public static final class Holder {
        public static final AdapterRegistry INSTANCE = new AdapterRegistry();
    }

    public final Map<String, Maker> makers = new HashMap<>();

    public Object getAdapter(Context context, String dspName, AdConfigBean.DspEngine dspEngine) {
        Maker maker = makers.get(dspName);
        return maker == null ? null : maker.make(context, dspEngine);
    }
}
