/*
 * ValueHolder specialised to Payload; the wrapped value may be null.
 */
package com.tencent.cos.xml.support;

import org.jetbrains.annotations.Nullable;

public final class WrappedValue extends ValueHolder<Payload> {

    public WrappedValue(@Nullable Payload value) {
        super(value);
    }
}
