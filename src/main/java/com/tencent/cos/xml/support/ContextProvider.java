/*
 * Gives access to an Activity and the application Context; neither method uses T.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.content.Context;

public interface ContextProvider<T> {

    Activity getActivity();

    Context getApplicationContext();
}
