/*
 * Callback that receives a single OverlayItem result through onResult.
 */
package com.tencent.cos.xml.support;

public interface OnResultListener {
    void onResult(OverlayItem overlayItem);
}
