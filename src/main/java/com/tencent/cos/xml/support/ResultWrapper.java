package com.tencent.cos.xml.support;

/**
 * Passes the response straight to BaseSdkException and adds no behaviour.
 */
public class ResultWrapper extends BaseSdkException {
	public ResultWrapper(HttpResponseData response) {
		super(response);
	}
}
