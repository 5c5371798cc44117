package com.tencent.cos.xml.support;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view finder (butterknife.internal.Utils) under the name view bindings use. */
public final class ou30070u30078ou3007 {

    public static View O8〇oO8〇88(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T O8〇oO8〇88(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
