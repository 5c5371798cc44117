package com.tencent.cos.xml.support;

/** DebouncedClickListener under the name view bindings use. */
public abstract class o8o0 extends DebouncedClickListener {
}
