package com.tencent.cos.xml.support;

import mobi.android.ZYTMediationSDK;

/**
 * The app's hook for the ad SDK's own events, passed at init.
 */
public final class SdkCallback implements ZYTMediationSDK.Callback {
}
