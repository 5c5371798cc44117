/*
 * Writes code points as decimal numeric entities such as "&#233;", either inside or outside an
 * inclusive low..high range. translate returns false for code points it leaves alone, and true
 * once it has written an entity.
 */
package com.tencent.cos.xml.support;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class NumericEntityEscaper extends CodePointTranslator {

  /**
   * Escapes the range itself; for example, create(128, 255) turns 233 into "&#233;" and leaves 65
   * as it is.
   */
  public static NumericEntityEscaper create(final int start, final int end) {
    return new NumericEntityEscaper(start, end, true);
  }

  /**
   * Both bounds are inclusive, as the <, >, >= and <= tests in translate show.
   */
  public final int low;
  public final int high;
  public final boolean escapeInRange;

  public NumericEntityEscaper(final int start, final int end, final boolean escapeInRange) {
      super();
      this.low = start;
      this.high = end;
      this.escapeInRange = escapeInRange;
  }

  @Override
  public boolean translate(final int codePoint, final Writer out) throws IOException {
    // When escapeInRange is set, code points outside low..high are left alone; otherwise those inside
    // are.
    if (escapeInRange) {
      if (codePoint < low || codePoint > high) {
        return false;
      }
    } else {
      if (codePoint >= low && codePoint <= high) {
        return false;
      }
    }
    out.write("&#");
    // Decimal form, so 233 is written as "&#233;".
    out.write(Integer.toString(codePoint, 10));
    out.write(';');
    return true;
  }

}
