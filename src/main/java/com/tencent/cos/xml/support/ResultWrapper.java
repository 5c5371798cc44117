package com.tencent.cos.xml.support;

/**
 * Passes the response straight to BaseResultWrapper and adds no behaviour.
 */
public class ResultWrapper extends BaseResultWrapper {
	public ResultWrapper(HttpResponseData response) {
		super(response);
	}
}
