/*
 * Holds the Context passed to the constructor in a public final field.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

public final class ActivityState implements ActivityHolder {
    public final Context context;

    public ActivityState(Context context) {
        super();
        this.context = context;
    }


}
