package com.tencent.cos.xml.support;

/**
 * A content that a key path can reach.
 */
public interface ContentElement extends KeyPathElement, Content {
}
