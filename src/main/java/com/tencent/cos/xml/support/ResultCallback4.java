/*
 * Load outcome callback: a success result, or the failed resource with failure info.
 */
package com.tencent.cos.xml.support;

public interface ResultCallback4 {
    void onSuccess(SuccessResult result);
    
    void onFailure(Resource<?> request, FailureInfo failureInfo);
}
