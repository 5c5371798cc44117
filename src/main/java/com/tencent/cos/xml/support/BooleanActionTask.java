/*
 * Unlock listener for the VIP guide dialog: when unlocking succeeds, it calls refresh on the
 * presenter with the flag captured at construction.
 */
package com.tencent.cos.xml.support;

public final class BooleanActionTask implements VipGuideDialog.UnlockListener {

    public final FlashLightPresenter target;
    public final boolean flag;

    @Override
    public final void onUnlocked() {
        target.refresh(flag);
    }

    public BooleanActionTask(FlashLightPresenter target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }
}
