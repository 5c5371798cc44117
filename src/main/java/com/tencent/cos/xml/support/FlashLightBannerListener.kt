/*
 * Handles the flashlight tab's banner load: a loaded banner makes the tab's container visible and
 * is shown inside it, while load errors and the banner's show, click and close events do nothing.
 */
package com.tencent.cos.xml.support

import android.view.View
import android.widget.RelativeLayout
import com.zendeza.mediation.MediationAdShowListener
import com.zendeza.mediation.banner.BannerLoadListener
import com.zendeza.mediation.banner.MediationBannerAdResponse

class FlashLightBannerListener(val owner: FlashLightFragment) : BannerLoadListener {
    override fun onAdLoaded(adUnitId: String?, response: MediationBannerAdResponse?) {
        // The tab's view may be gone when the banner arrives; then there is nowhere to show it.
        if (owner.view == null) return
        // The container is made visible before the banner goes into it, and the error path never
        // reaches this line.
        owner.requireView().findViewById<RelativeLayout>(ViewIds.frag_flash_light_banner_container)
            .visibility = View.VISIBLE
        // A null response skips showing, but the container has already been made visible.
        response?.show(owner.requireView().findViewById(ViewIds.frag_flash_light_banner_container), object : MediationAdShowListener{
            override fun onAdShow(adUnitId: String?) {

            }

            override fun onAdClicked(adUnitId: String?) {
            }

            override fun onClose(adUnitId: String?) {

            }

        })
    }

    override fun onError(adUnitId: String?, message: String?) {
    }
}
