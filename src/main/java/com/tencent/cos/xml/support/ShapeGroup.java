/*
 * A named list of content models. toContent turns the group into a ContentGroup for the given
 * drawable and layer, passing the group itself.
 */
package com.tencent.cos.xml.support;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> items;

    public ShapeGroup(String name, List<ContentModel> items) {
        this.name = name;
        // The list is kept as given, not copied, so later changes to it show through.
        this.items = items;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ContentGroup(drawable, layer, this);
    }
}
