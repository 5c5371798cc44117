package com.tencent.cos.xml.support;

/**
 * Holds the shared loading dialog under the name LoadingDialog.
 */
public class UiHelper {

    public static class LoadingDialog {
        public static final LoadingDialogHelper INSTANCE = LoadingDialogHelper.Holder.instance;
    }
}
