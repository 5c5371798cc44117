package com.tencent.cos.xml.support;

import java.util.ListIterator;

/**
 * A content that takes over the contents listed before it; the iterator walks back from its
 * place in the group.
 */
public interface GreedyContent extends Content {
    void absorbContent(ListIterator<Content> contents);
}
