/*
 * Connects FeedBackActivity's annotated fields and its commit click handler to views in the
 * inflated layout, and undoes all of it in unbind.
 */
package com.st.few.flash.ui.act;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.cos.xml.support.FeedbackViewIds;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  /**
   * Kept so that unbind can detach the click listener before clearing the reference.
   */
  public View commitButton;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, FeedbackViewIds.feed_back_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFb_text = Utils.findRequiredViewAsType(source, FeedbackViewIds.feed_back_fb_text, "field 'mFb_text'", EditText.class);
    view = Utils.findRequiredView(source, FeedbackViewIds.feed_back_btn_commit, "method 'doClick'");
    commitButton = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFb_text = null;

    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
