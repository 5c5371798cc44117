package com.tencent.cos.xml.support;

/**
 * A request on one object of a COS bucket.
 */
public class CosRequest {
    public String bucket;
    public String cosPath;

    /** Listens to a request on behalf of someone else. */
    public interface RequestListener {
    }
}
