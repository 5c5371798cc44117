package com.tencent.cos.xml.support;

/**
 * Alipay's result codes, each with its message.
 */
public enum ResultStatus {
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    PAY_WAITTING(8000, "支付结果确认中");

    public final int code;
    public final String message;

    ResultStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The status of the code; FAILED for a code not listed. */
    public static ResultStatus fromCode(int code) {
        for (ResultStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return FAILED;
    }
}
