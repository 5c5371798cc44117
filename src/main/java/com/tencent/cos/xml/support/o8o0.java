package com.tencent.cos.xml.support;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener under the name view bindings use. */
public abstract class o8o0 extends DebouncingOnClickListener {
}
