package com.tencent.cos.xml.support;

/**
 * Adapts a StringMatcher to Delegate, forwarding every call unchanged.
 */
public class CharSequenceWrapper implements Delegate, StringMatcher {

    public final StringMatcher delegate;

    public CharSequenceWrapper(StringMatcher delegate) {
        this.delegate = delegate;
    }

    /** Wrap a StringMatcher as a Delegate */
    public static Delegate wrap(StringMatcher matcher) {
        // A StringProxy is unwrapped and a Delegate is returned as is, which avoids wrapping
        // twice. Null stays null.
        if (matcher instanceof StringProxy) {
            return ((StringProxy)matcher).delegate;
        } else if (matcher instanceof Delegate) {
            return (Delegate) matcher;
        } else {
            return matcher == null ? null : new CharSequenceWrapper(matcher);
        }
    }

    /**
     * Equal only to another wrapper whose delegate is equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CharSequenceWrapper) {
            CharSequenceWrapper wrapper = (CharSequenceWrapper) obj;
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
    public int length() {
        return this.delegate.length();
    }

    /**
     * Delegates to the wrapped matcher.
     *
     * @param bucket the bucket passed on to the wrapped matcher
     * @param charSequence the comparer
     * @param start the comparer's index for starting comparison
     */
    @Override
    public int indexOf(ParseBucket bucket, CharSequence charSequence, int start) {
        return this.delegate.indexOf(bucket, charSequence, start);
    }

    /**
     * The String overload is forwarded separately so the delegate's own String overload is chosen.
     */
    @Override
    public int indexOf(ParseBucket bucket, String charSequence, int start) {
        return this.delegate.indexOf(bucket, charSequence, start);
    }

}
