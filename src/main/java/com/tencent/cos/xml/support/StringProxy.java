package com.tencent.cos.xml.support;

/**
 * {@link StringParser} to {@link StringMatcher} adapter.
 *
 */
public class StringProxy implements StringMatcher {

    public final StringParser delegate;

    public StringProxy(StringParser delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Wraps a StringParser into a StringMatcher.
     */
    public static StringMatcher wrap(final StringParser delegate) {
        // A delegate that already is a StringMatcherAdapter is cast and returned without a proxy;
        // null stays null.
        if (delegate instanceof StringMatcherAdapter) {
            return (StringMatcher) delegate;
        }
        if (delegate == null) {
            return null;
        }
        return new StringProxy(delegate);
    }

    @Override
    public int estimateParsedLength() {
        return delegate.estimateParsedLength();
    }

    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int offset) {
        // The text is converted to a String on every call.
        return delegate.parseInto(bucket, text.toString(), offset);
    }
}
