package com.tencent.cos.xml.support;

/**
 * LoadingDialogHelper under another name.
 */
public class CoinAdLoadingHelper extends AdLoadingHelper {
}
