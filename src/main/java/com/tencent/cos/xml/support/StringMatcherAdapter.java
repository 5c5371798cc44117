package com.tencent.cos.xml.support;

/**
 * Adapts a StringMatcher to StringParser, forwarding every call unchanged.
 */
public class StringMatcherAdapter implements StringParser, StringMatcher {

    public final StringMatcher delegate;

    public StringMatcherAdapter(StringMatcher delegate) {
        this.delegate = delegate;
    }

    /** Wrap a StringMatcher as a StringParser */
    public static StringParser wrap(StringMatcher matcher) {
        // A StringProxy is unwrapped and a StringParser is returned as is, which avoids wrapping
        // twice. Null stays null.
        if (matcher instanceof StringProxy) {
            return ((StringProxy)matcher).delegate;
        } else if (matcher instanceof StringParser) {
            return (StringParser) matcher;
        } else {
            return matcher == null ? null : new StringMatcherAdapter(matcher);
        }
    }

    /**
     * Equal only to another wrapper whose delegate is equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof StringMatcherAdapter) {
            StringMatcherAdapter wrapper = (StringMatcherAdapter) obj;
            return delegate.equals(wrapper.delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int estimateParsedLength() {
        return this.delegate.estimateParsedLength();
    }

    /**
     * Delegates to the wrapped matcher.
     *
     * @param bucket the bucket passed on to the wrapped matcher
     * @param charSequence the text to parse
     * @param start the position to start parsing at
     */
    @Override
    public int parseInto(ParseBucket bucket, CharSequence charSequence, int start) {
        return this.delegate.parseInto(bucket, charSequence, start);
    }

    /**
     * The String overload is forwarded separately so the delegate's own String overload is chosen.
     */
    @Override
    public int parseInto(ParseBucket bucket, String charSequence, int start) {
        return this.delegate.parseInto(bucket, charSequence, start);
    }

}
