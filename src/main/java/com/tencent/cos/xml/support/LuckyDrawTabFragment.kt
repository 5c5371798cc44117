package com.tencent.cos.xml.support

/**
 * The page behind the main screen's lucky-draw tab: selecting the tab opens the draw and goes back
 * to the page before, so the page itself only shows a plain layout.
 */
class LuckyDrawTabFragment : BaseFragment<BasePresenter<*>>() {

    override fun createPresenter(): BasePresenter<*>? = null

    override fun getLayoutId(): Int = LayoutIds.layout_fragment_blank
}
