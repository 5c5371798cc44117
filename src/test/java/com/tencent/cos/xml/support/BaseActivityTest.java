/*
 * Drives BaseActivity and BaseFragment subclasses through Robolectric to check the order and
 * timing of their setup hooks. HookActivity records each hook's name and adds the suffix "too
 * early" when the layout's view pager or the presenter is missing, so a single list comparison
 * checks both the order and the readiness. HookFragment keeps the presenter it saw in initViews.
 * The fragment test compares that with the presenter field afterwards, which shows that the same
 * presenter serves setup and later use.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BaseActivity runs its hooks after the layout and presenter exist, views before listeners, the start check last but ready; a BaseFragment keeps the one presenter its hooks use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    public static class HookActivity extends BaseActivity {
        /**
         * Filled in call order by record and compared whole against the expected sequence, so an
         * extra, missing or repeated hook fails the test.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            // This layout must contain ViewIds.view_pager, otherwise every recorded entry gets the
            // "too early" suffix.
            return LayoutIds.ld_activity_main;
        }

        @Override
        public BasePresenter<?> createPresenter() {
            // Gives record the non-null presenter it checks for; getActivity on it is later
            // expected to return this activity.
            return new SosPresenter(this);
        }

        private void record(String hook) {
            // Each hook may use the layout's views and the presenter.
            boolean ready = findViewById(ViewIds.view_pager) != null && presenter != null;
            // Tagging the entry instead of failing on the spot lets the final comparison show
            // which hook ran too early.
            calls.add(ready ? hook : hook + " too early");
        }

        @Override public void initStatusBar() { record("initStatusBar"); }
        @Override public void initView() { record("initView"); }
        @Override public void initViews() { record("initViews"); }
        @Override public void initListener() { record("initListener"); }
        @Override public void initListeners() { record("initListeners"); }
        @Override public void setListeners() { record("setListeners"); }
        @Override public void initAnimations() { record("initAnimations"); }
        @Override public void initData() { record("initData"); }
        @Override public void checkVersionAndStart() { record("checkVersionAndStart"); }
        @Override public void onReady() { record("onReady"); }
    }

    public static class HookFragment extends BaseFragment<BasePresenter<Fragment>> {
        /**
         * Stays null if initViews never runs, which makes the assertSame below fail.
         */
        BasePresenter<Fragment> usedBySetup;

        @Override
        public BasePresenter<Fragment> createPresenter() {
            // The fragment is passed as the presenter's view, which the test checks through
            // presenter.view.
            return new BasePresenter<>(this);
        }

        @Override
        public int getLayoutId() {
            return LayoutIds.ld_activity_main;
        }

        @Override public void initViews() { usedBySetup = presenter; }
    }

    @Test
    public void fragmentKeepsThePresenterItsSetupUsed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HookFragment fragment = new HookFragment();
        // commitNow attaches the fragment synchronously, so its view and setup hooks have run
        // before the assertions.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.usedBySetup, fragment.presenter);
        assertSame(fragment, fragment.presenter.view);
    }

    @Test
    public void hooksRunInOrderAfterLayoutAndPresenter() {
        // Only create() is driven, so every hook in the expected list, up to onReady, has to run
        // during onCreate.
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).create().get();
        assertEquals(Arrays.asList("initStatusBar", "initView", "initViews", "initListener", "initListeners",
                "setListeners", "initAnimations", "initData", "checkVersionAndStart", "onReady"), activity.calls);
        assertEquals(activity, activity.presenter.getActivity());
    }
}
