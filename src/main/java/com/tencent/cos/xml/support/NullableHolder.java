package com.tencent.cos.xml.support;

import org.jetbrains.annotations.Nullable;

/**
 * Passes a possibly null source to ValueHolder as it is.
 */
public final class NullableHolder extends ValueHolder<DataSource> {
    public NullableHolder(@Nullable DataSource dataSource) {
        super(dataSource);
    }
}
