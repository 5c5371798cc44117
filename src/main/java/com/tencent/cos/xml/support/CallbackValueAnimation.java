package com.tencent.cos.xml.support;

import java.util.Collections;

/**
 * An animation with no keyframes of its own: its value comes from the callback alone.
 */
public class CallbackValueAnimation<K, A> extends KeyframeAnimation<K, A> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public CallbackValueAnimation(ValueCallback callback) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(callback);
    }

    @Override
    public A getValue() {
        return valueCallback.getValue(0f, 0f, null, null, progress, progress, progress);
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }
}
