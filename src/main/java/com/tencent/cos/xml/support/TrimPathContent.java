/*
 * Holds a trim path's start, end and offset animations and relays any change in them to its own
 * listeners. The constructor subscribes this object to all three animations, so their updates
 * arrive in invalidate, which calls each entry of listeners in list order. The content draws
 * nothing and ignores the contents placed around it.
 */
package com.tencent.cos.xml.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts paths to the animated start..end range (percent) shifted by offset (degrees); listeners
 * hear when any of the three changes.
 */
public class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
    public final String name;
    public final ShapeTrimPath.Mode type;
    public final KeyframeAnimation<?, Float> start;
    public final KeyframeAnimation<?, Float> end;
    public final KeyframeAnimation<?, Float> offset;
    /**
     * invalidate reads this list by index against its current size, so a listener added during a
     * pass is also called in that pass.
     */
    public final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent(String name, ShapeTrimPath.Mode type, KeyframeAnimation<?, Float> start,
                      KeyframeAnimation<?, Float> end, KeyframeAnimation<?, Float> offset) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        // Subscribing here means no separate setup step is needed before changes to start, end or
        // offset reach the listeners.
        start.addListener(this);
        end.addListener(this);
        offset.addListener(this);
    }

    public ShapeTrimPath.Mode getType() {
        return type;
    }

    @Override
    public void invalidate() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).invalidate();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
