/*
 * A shared Runnable that hides the loading dialog and then shows a toast saying the app is already
 * up to date.
 */
package com.tencent.cos.xml.support;

public final class VersionCheckTask implements Runnable {
    public static final VersionCheckTask INSTANCE = new VersionCheckTask();

    @Override
    public final void run() {
        LoadingDialogHelper.Holder.INSTANCE.hide();
        ToastUtil.show("当前已经是最新版本了哦~");
    }
}
