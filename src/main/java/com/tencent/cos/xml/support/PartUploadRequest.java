package com.tencent.cos.xml.support;

/**
 * The upload of one part of a multipart upload.
 */
public class PartUploadRequest extends CosRequest {
    public String uploadId;
    public int partNumber;
}
