/*
 * Callback that receives a request and an id provider and may fail with CosException.
 */
package com.tencent.cos.xml.support;

public interface ThrowingConsumer {
  void apply(RequestInfo request, IdProvider idProvider) throws CosException;
}
