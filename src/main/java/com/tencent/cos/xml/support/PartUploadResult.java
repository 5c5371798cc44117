package com.tencent.cos.xml.support;

/**
 * The answer to a part upload: the part's ETag header.
 */
public class PartUploadResult extends CosResult {
    public String eTag;

    @Override
    public void handle(CosHttpResponse response) throws RequestException, ServiceException {
        super.handle(response);
        eTag = response.response.header("ETag");
    }
}
