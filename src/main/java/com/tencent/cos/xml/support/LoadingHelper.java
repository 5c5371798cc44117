package com.tencent.cos.xml.support;

/**
 * LoadingDialogHelper under another name.
 */
public class LoadingHelper extends LoadingDialogHelper {
}
