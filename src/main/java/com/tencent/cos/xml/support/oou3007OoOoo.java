package com.tencent.cos.xml.support;

/**
 * BaseActivity under its obfuscated names: 〇O() is the layout id, Oo0() the presenter and 〇〇()
 * the view hook.
 */
public abstract class oou3007OoOoo extends BaseActivity {

    public abstract int 〇O();

    public abstract ou3007808O8u3007o Oo0();

    public void 〇〇() {
    }

    @Override
    public int getLayoutId() {
        return 〇O();
    }

    @Override
    public BasePresenter<?> createPresenter() {
        return Oo0();
    }

    @Override
    public void initView() {
        〇〇();
    }
}
