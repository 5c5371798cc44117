/*
 * Shared converter instance that implements several converter interfaces and reports null as its
 * value class.
 */
package com.tencent.cos.xml.support;

public class NullValueAdapter extends AbstractConverter
        implements InstantValueConverter, PartialValueConverter, DurationValueConverter, AnimatableBase, TaskObserver {
    public static final NullValueAdapter INSTANCE = new NullValueAdapter();

    @Override
    public Class<?> getValueClass() {
        return null;
    }
}
