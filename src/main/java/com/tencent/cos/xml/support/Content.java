package com.tencent.cos.xml.support;

import java.util.List;

/**
 * A piece of a shape layer; it learns the contents drawn before and after it.
 */
public interface Content {
    String getName();

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
