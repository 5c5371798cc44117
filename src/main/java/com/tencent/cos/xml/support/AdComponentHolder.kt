package com.tencent.cos.xml.support

/**
 * The common interstitial loader, set by AdLoaders.init; reading it before then throws.
 */
object AdComponentHolder {
    @JvmStatic
    lateinit var commonInter: InterstitialLoader
}
