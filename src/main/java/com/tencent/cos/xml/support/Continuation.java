package com.tencent.cos.xml.support;

/**
 * What runs after a Task completes; it gets the completed task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
