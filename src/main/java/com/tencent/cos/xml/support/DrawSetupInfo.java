package com.tencent.cos.xml.support;

/**
 * Passed to LuckyPhoneView.onDrawSetup when the draw screen sets up its task page; it carries
 * nothing yet.
 */
public class DrawSetupInfo {
}
