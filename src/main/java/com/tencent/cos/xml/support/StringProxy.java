package com.tencent.cos.xml.support;

/**
 * {@link Delegate} to {@link StringMatcher} adapter.
 *
 */
public class StringProxy implements StringMatcher {

    public final Delegate delegate;

    public StringProxy(Delegate delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Wraps a Delegate into a StringMatcher.
     */
    public static StringMatcher wrap(final Delegate delegate) {
        // A delegate that already is a CharSequenceWrapper is cast and returned without a proxy;
        // null stays null.
        if (delegate instanceof CharSequenceWrapper) {
            return (StringMatcher) delegate;
        }
        if (delegate == null) {
            return null;
        }
        return new StringProxy(delegate);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public int indexOf(ParseBucket bucket, CharSequence haystack, int offset) {
        // The haystack is converted to a String on every call.
        return delegate.indexOf(bucket, haystack.toString(), offset);
    }
}
