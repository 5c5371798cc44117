/*
 * Immutable description of an animated rectangle: its name, centre position, size and corner
 * radius. toContent turns it into a RectangleContent, which subscribes to these values and adds
 * its animations to the given layer.
 */
package com.tencent.cos.xml.support;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements ContentModel {

    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatablePointValue size;
    public final AnimatableFloatValue cornerRadius;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, AnimatableFloatValue cornerRadius) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
    }

    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new RectangleContent(drawable, layer, this);
    }

    /**
     * The text includes position and size only; name and corner radius are left out.
     */
    public String toString() {
        return MessageBuilder.start("RectangleShape{position=")
                .append(position)
                .append(", size=")
                .append(size)
                .append('}')
                .toString();
    }
}
