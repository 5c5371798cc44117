package com.tencent.cos.xml.support;

/**
 * An event carried as plain text, with its type and count.
 */
public class TextEvent extends BaseEvent {
    public final String text;
    public final String type;
    public final int count;

    public TextEvent(String text, String type, int count) {
        this.text = text;
        this.type = type;
        this.count = count;
    }
}
