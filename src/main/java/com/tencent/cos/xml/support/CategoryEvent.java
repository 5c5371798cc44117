package com.tencent.cos.xml.support;

/**
 * An event in a category, with a label.
 */
public class CategoryEvent extends BaseEvent {
    public final String category;
    public final String label;

    public CategoryEvent(String category, String label) {
        this.category = category;
        this.label = label;
    }
}
