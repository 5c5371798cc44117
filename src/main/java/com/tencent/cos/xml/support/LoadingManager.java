package com.tencent.cos.xml.support;

/**
 * LoadingDialogHelper under another name.
 */
public class LoadingManager extends LoadingDialogHelper {
}
