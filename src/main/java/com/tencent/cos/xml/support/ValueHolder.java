package com.tencent.cos.xml.support;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(BusHelper type, Object value) {
        this.value = value;
    }
}
