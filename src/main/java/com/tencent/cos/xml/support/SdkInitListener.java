/*
 * Mediation SDK init listener; both its success and its failure callbacks do nothing.
 */
package com.tencent.cos.xml.support;

import mobi.android.ZYTMediationSDK;

public final class SdkInitListener implements ZYTMediationSDK.InitListener {
    @Override
    public void initFail() {
    }

    @Override
    public void initSuccess() {
    }
}
