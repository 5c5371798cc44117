package com.tencent.cos.xml.support;

/**
 * The result of a COS request; reading it from the response is BaseHandler's.
 */
public class CosResult extends BaseHandler {
}
