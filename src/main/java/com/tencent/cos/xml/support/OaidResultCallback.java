package com.tencent.cos.xml.support;

/**
 * Final outcome callback; the provider is only meaningful when valid is true.
 */
public interface OaidResultCallback {
    /**
     * 返回最终的结果
     *
     * @param valid    获取状态，true 表示成功，false 表示失败
     * @param provider 获取的结果
     */
    void onResult(boolean valid, OaidProvider provider);
}
