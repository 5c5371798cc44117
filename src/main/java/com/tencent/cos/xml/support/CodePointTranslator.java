package com.tencent.cos.xml.support;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/** Rewrites text one code point at a time; code points it does not translate are copied. */
public abstract class CodePointTranslator {

    /** Writes the translation of the code point and returns true, or writes nothing and returns false. */
    public abstract boolean translate(int codePoint, Writer out) throws IOException;

    public final String translate(CharSequence input) {
        if (input == null) {
            return null;
        }
        StringWriter out = new StringWriter(input.length() * 2);
        try {
            for (int i = 0; i < input.length(); ) {
                int codePoint = Character.codePointAt(input, i);
                if (!translate(codePoint, out)) {
                    out.write(Character.toChars(codePoint));
                }
                i += Character.charCount(codePoint);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
