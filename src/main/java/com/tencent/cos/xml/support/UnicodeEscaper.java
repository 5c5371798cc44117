package com.tencent.cos.xml.support;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * <p>Escapes values into their Unicode escape form.<p>
 */
@Deprecated
public class UnicodeEscaper extends CodePointTranslator {

    /** The lowest value of the range. */
    public final int below;
    /** The highest value of the range. */
    public final int above;
    /** Whether to escape values between or outside the range. */
    public final boolean between;

    /**
     * <p>An escape for a range of unicode characters.  The lowest value
     * and the highest must be specified.  The between variable
     * indicates whether values inside or outside the range are escaped.
     * 
     * @param below the lowest int value of the range
     * @param above the highest int value of the range
     * @param between whether the range should be between, or outside, the
     *  first value and the second
     */
    public UnicodeEscaper(int below, int above, boolean between) {
        this.below = below;
        this.above = above;
        this.between = between;
    }

    /**
     * <p>Convenience form of constructor for escaping all values outside
     * the two passed in unicode values.
     * 
     * @param from the lowest cp value of the range
     * @param to the highest cp value of the range
     */
    public static UnicodeEscaper rangeOf(int from, int to) {
        // between is false, so only code points outside [from, to] are escaped, and both bounds
        // are left as they are.
        return new UnicodeEscaper(from, to, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean translate(int cp, Writer out) throws IOException {
        boolean ret, inRange;
        // Bounds are inclusive in between mode. In outside mode, a code point equal to either
        // bound is never escaped.
        inRange = between ? cp >= below && cp <= above : cp < below || cp > above;
        ret = false;

        if (inRange) {
            ret = true;
            if (cp > 0xffff) {
                char cs[] = Character.toChars(cp);
                out.write(MessageBuilder.startWith("\\u")
                        .append(Integer.toHexString(cs[0]).toUpperCase(Locale.ENGLISH))
                        .append("\\u")
                        .append(Integer.toHexString(cs[1]).toUpperCase(Locale.ENGLISH))
                        .toString());
            }
            else {
                out.write("\\u");
                out.write(HexDigits.DIGITS[(cp >> 12) & 15]);
                out.write(HexDigits.DIGITS[(cp >>  8) & 15]);
                out.write(HexDigits.DIGITS[(cp >>  4) & 15]);
                out.write(HexDigits.DIGITS[(cp)       & 15]);
            }
        }

        // Returns false and writes nothing when the code point is not escaped.
        return ret;
    }
}
