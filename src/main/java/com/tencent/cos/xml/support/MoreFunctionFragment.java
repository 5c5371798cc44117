package com.tencent.cos.xml.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Tab 2 of the main screen: one FunItemView per function, and a native ad under them for users
 * without VIP.
 */
public final class MoreFunctionFragment extends BaseFragment {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.ld_frag_more_function;
    }

    @Override
    public void initData() {
        if (!AppState.isVip()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AdLoaderFacade.loadNativeAd(activity, AppUtils.calcAdWidth(getHostContext(), AppUtils.getScreenWidth(getHostContext())) - 24, -1, "920701", new NativeAdLoadListener(this));
            }
        }
    }

    /**
     * Returns null while the page has no view.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
