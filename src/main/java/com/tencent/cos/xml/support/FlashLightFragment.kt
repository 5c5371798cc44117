package com.tencent.cos.xml.support

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import mobi.android.mediation.ZytBannerAd

/**
 * First tab of the main screen. The switch flips the light and the mode choice picks torch (1),
 * screen (2) or both (3); the views show what the presenter reports back. A banner shows under them
 * unless ads are off.
 */
class FlashLightFragment : BaseFragment<FlashLightPresenter>(), StateListener {

    override fun createPresenter(): FlashLightPresenter {
        return FlashLightPresenter(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.frag_flash_light
    }

    // Runs after onViewCreated has made the presenter, so the listeners and the first refresh use it.
    override fun bindEvents() {
        rootView.findViewById<ImageView>(ViewIds.frag_flash_light_switch).setOnClickListener { presenter.refresh(true) }
        rootView.findViewById<RadioGroup>(ViewIds.frag_flash_light_mode).setOnCheckedChangeListener { _, checkedId ->
            presenter.setMode(
                when (checkedId) {
                    ViewIds.frag_flash_light_mode_screen -> 2
                    ViewIds.frag_flash_light_mode_both -> 3
                    else -> 1
                }
            )
        }
        presenter.refresh(false)
        // The banner under the controls (slot 930001, the banner slot of local_a_common.json);
        // FlashLightBannerListener puts it into frag_flash_light_banner_container.
        if (!AppState.isAdDisabled()) ZytBannerAd.loadAd("930001", FlashLightBannerListener(this))
    }

    // The light could not be switched on: the page goes back to off, so the next tap tries again.
    override fun reset() {
        presenter.enabled = false
        setVisible(false)
    }

    override fun setActive(active: Boolean) {
        rootView.findViewById<TextView>(ViewIds.frag_flash_light_screen_tip).visibility =
            if (active) View.VISIBLE else View.GONE
    }

    override fun setVisible(visible: Boolean) {
        rootView.findViewById<ImageView>(ViewIds.frag_flash_light_switch).setImageResource(
            if (visible) DrawableResources.button_crystal_flash else DrawableResources.button_crystal_flash_close
        )
        rootView.findViewById<TextView>(ViewIds.frag_flash_light_state).setText(
            if (visible) StringIds.flash_state_on else StringIds.flash_state_off
        )
    }
}
