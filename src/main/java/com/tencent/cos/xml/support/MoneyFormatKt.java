/*
 * Turns an int amount in hundredths into a two-decimal string with comma thousands separators,
 * keeping the minus sign.
 */
package com.tencent.cos.xml.support;

import org.jetbrains.annotations.NotNull;

public final class MoneyFormatKt {
    // Formats a value given in hundredths as a decimal string with thousands separators
    @NotNull
    public static final String formatAmount(int amount) {
        String beforeStr = String.valueOf(amount);
        boolean negative = false;
        // The sign is stripped first so only digits go through the grouping, then put back at the
        // end.
        if (beforeStr.charAt(0) == '-') {
            beforeStr = beforeStr.substring(1);
            negative = true;
        }
        StringBuffer result = new StringBuffer();
        // One or two digits are pure cents: 5 gives "0.05" and 42 gives "0.42".
        if (beforeStr.length() == 1) {
            result.append("0.0").append(beforeStr);
        } else if (beforeStr.length() == 2) {
            result.append("0.").append(beforeStr);
        } else {
            String beforeDot = beforeStr.substring(0, beforeStr.length() - 2);
            if (beforeDot.length() >= 1) {
                int i = 1;
                // Walks the whole-number digits from right to left, adding a comma before the 4th,
                // 7th and later digits; for 1234567 the whole part "12345" is appended as
                // "543,21".
                while (true) {
                    int processed = i - 1;
                    if (processed % 3 == 0 && i != 1) {
                        result.append(",");
                    }
                    String digit = beforeDot.substring(beforeDot.length() - i, (beforeDot.length() - i) + 1);
                    result.append(digit);
                    if (i == beforeDot.length()) {
                        break;
                    }
                    i++;
                }
            }
            // Reversing restores reading order ("12,345"), and the last two digits of the original
            // become the cents, giving "12,345.67".
            result.reverse().append(".");
            String cents = beforeStr.substring(beforeStr.length() - 2);
            result.append(cents);
        }
        if (negative) {
            return '-' + result.toString();
        }
        return result.toString();
    }
}
