/*
 * Activity that supplies a SosPresenter and its layout id to BaseActivity. It sets the static
 * restarted flag to true on onRestart and on every window focus change, whether focus is gained or
 * lost. Nothing here ever resets the flag.
 */
package com.tencent.cos.xml.support;

public final class SosActivity extends BaseActivity implements SimpleView {

  public static boolean restarted;

  @Override
  public BasePresenter createPresenter() {
    return new SosPresenter(this);
  }

  @Override
  public int getLayoutId() {
    return Layouts.layout_activity_sos;
  }

  @Override
  public void onRestart() {
    super.onRestart();
    restarted = true;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    restarted = true;
  }
}
