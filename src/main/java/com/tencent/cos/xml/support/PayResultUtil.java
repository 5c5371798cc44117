/*
 * Builds payment result strings in a fixed layout of key={value} parts separated by semicolons.
 */
package com.tencent.cos.xml.support;

public class PayResultUtil {
    public static String lastResult = null;
    public static boolean resultChecked = false;

    public static String getCanceledResult() {
        // Looks up the status by the canceled code and builds a result with an empty result part.
        ResultStatus resultStatus = ResultStatus.fromCode(ResultStatus.CANCELED.code);
        return buildResult(resultStatus.code, resultStatus.message, "");
    }

    /**
     * For example, buildResult(1, "m", "r") gives resultStatus={1};memo={m};result={r}, with no
     * semicolon after the last part.
     */
    public static String buildResult(int resultStatusCode, String resultStatusMsg, String result) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(resultStatusCode).append("};");
        sb.append("memo={").append(resultStatusMsg).append("};");
        sb.append("result={").append(result).append("}");
        return sb.toString();
    }
}
