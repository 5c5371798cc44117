/*
 * Builds a rectangle path, optionally with rounded corners, from three animated values: centre
 * position, size and corner radius. The constructor registers those animations with the layer and
 * subscribes to them. When any of them, or a simultaneous trim path picked up in setContents,
 * notifies this object, invalidate marks the cached path stale and asks the drawable to redraw.
 * getPath rebuilds the path only when it is stale, then caches it until the next invalidation.
 */
package com.tencent.cos.xml.support;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class RectangleContent implements KeyframeAnimation.AnimationListener, ContentElement, PathProvider {

    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final String name;
    public final KeyframeAnimation<?, PointF> positionAnimation;
    public final KeyframeAnimation<?, PointF> sizeAnimation;
    public final KeyframeAnimation<?, Float> cornerRadiusAnimation;

    @Nullable
    public TrimPathContent trimPath;
    /**
     * Stays false until getPath builds the outline, and invalidate sets it back to false.
     */
    public boolean pathValid;

    public RectangleContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.name;
        this.drawable = lottieDrawable;
        this.positionAnimation = rectangleShape.position.createAnimation();
        this.sizeAnimation = rectangleShape.size.createAnimation();
        this.cornerRadiusAnimation = rectangleShape.cornerRadius.createAnimation();
        layer.animations.add(this.positionAnimation);
        layer.animations.add(this.sizeAnimation);
        layer.animations.add(this.cornerRadiusAnimation);
        this.positionAnimation.listeners.add(this);
        this.sizeAnimation.listeners.add(this);
        this.cornerRadiusAnimation.listeners.add(this);
    }

    /**
     * Called as the listener callback from the three animations and any registered trim path.
     */
    public void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    public String getName() {
        return name;
    }
    /**
     * Only a Simultaneously trim path placed earlier in the list is kept; if there are several,
     * the last one wins.
     */
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents before this one are examined; contentsAfter is not read.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Mode.Simultaneously) {
                    this.trimPath = trimPath;
                    // Every matching trim path adds this as a listener, including ones later
                    // replaced, so any of them can invalidate the path.
                    this.trimPath.listeners.add(this);
                }
            }
        }

    }
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        AppUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
    }

    /**
     * Position is the centre of the rectangle and size is the full width and height.
     */
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        PointF size = this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        KeyframeAnimation<?, Float> keyframeAnimation = this.cornerRadiusAnimation;
        float radius = keyframeAnimation == null ? 0.0f : keyframeAnimation.getValue().floatValue();
        // The radius is clamped to half the shorter side; e.g. size 100x40 with radius 30 gives
        // halfHeight 20, so the radius becomes 20 and the short ends become semicircles.
        float minRadius = Math.min(halfWidth, halfHeight);
        if (radius > minRadius) {
            radius = minRadius;
        }
        PointF position = this.positionAnimation.getValue();
        // Drawing starts on the right edge just below the top corner. It goes down the right side,
        // around the bottom-right arc, along the bottom, around the bottom-left arc, up the left
        // side, and along the top, with an arc at each corner.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            // Each arc rectangle is the 2r square in its corner. With Android's y-down angles, a
            // start of 0 is the rightmost point and a 90 degree sweep ends at the bottom point.
            this.rect.set((position.x + halfWidth) - (2.0f * radius), (position.y + halfHeight) - (2.0f * radius), position.x + halfWidth, position.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            this.rect.set(position.x - halfWidth, (position.y + halfHeight) - (2.0f * radius), (position.x - halfWidth) + (2.0f * radius), position.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            this.rect.set(position.x - halfWidth, position.y - halfHeight, (position.x - halfWidth) + (2.0f * radius), (position.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            this.rect.set((position.x + halfWidth) - (2.0f * radius), position.y - halfHeight, position.x + halfWidth, (position.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        // close joins the end of the top-right arc back to the start point.
        this.path.close();
        // The trim path is applied to the finished, closed outline.
        PathUtils.applyTrimPath(this.path, this.trimPath);
        this.pathValid = true;
        return this.path;
    }
}
