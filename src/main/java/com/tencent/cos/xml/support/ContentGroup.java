/*
 * Groups the contents of one shape group, applies the group's optional transform to them, and
 * forwards drawing, bounds, path building and key path lookups to the children. The first
 * constructor converts the model items into contents and picks the first TransformModel. The
 * second constructor wraps that model in a TransformAnimation with this group as its listener. The
 * matrix, path and rect fields are scratch objects reused on every call, so the Path returned by
 * getPath is overwritten by the next call. Children are visited from last to first when drawing,
 * measuring bounds and building paths.
 */
package com.tencent.cos.xml.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathProvider, KeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Scratch matrix that getPath, draw and getBounds each rewrite before use.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final String name;

    public final List<Content> contents;
    @Nullable public TransformAnimation transform;

    public final LottieDrawable drawable;

    /**
     * Filled on the first call to getChildContentGroups and reused on later calls.
     */
    @Nullable public List<PathProvider> childContentGroups;

    public ContentGroup(LottieDrawable drawable, BaseLayer layer, ShapeGroup shapeGroup) {
        this(drawable, layer,shapeGroup.name, toContents(drawable, layer,shapeGroup.items),
            findTransform(shapeGroup.items));
    }

    public ContentGroup(LottieDrawable drawable, BaseLayer layer,String name, List<Content> contents,
        @Nullable TransformModel transform) {
        this.name = name;
        this.drawable = drawable;
        this.contents = contents;

        if (transform != null) {
            this.transform = new TransformAnimation(transform);
            this.transform.init(layer);
            // Registering this group as listener lets transform updates reach invalidate below.
            this.transform.addListener(this);
        }

        // Let every greedy content walk the full content list.
        List<GreedyContent> greedyContents = new ArrayList<>();
        // Greedy contents are collected last to first and then applied by walking that list
        // backwards, so they run in their original list order. Each one gets an iterator that starts
        // past the end of the full list.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof GreedyContent) {
                greedyContents.add((GreedyContent) content);
            }
        }
        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            GreedyContent greedyContent = greedyContents.get(i);
            // listIterator(size) puts the cursor after the last element, so each absorber walks
            // the list backwards with previous().
            greedyContent.absorbContent(contents.listIterator(contents.size()));
        }
    }

    /**
     * A model whose toContent returns null is dropped, so the result can be shorter than the model
     * list.
     */
    private static List<Content> toContents(LottieDrawable drawable, BaseLayer layer, List<ContentModel> containers) {
        List<Content> contents = new ArrayList<>(containers.size());
        for (int i = 0; i < containers.size(); i++) {
            ContentModel contentModel = containers.get(i);
            Content content = contentModel.toContent(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    private static TransformModel findTransform(List<ContentModel> contents) {
        for (int i = 0; i < contents.size(); i++) {
            ContentModel content = contents.get(i);
            if (content instanceof TransformModel) {
                return (TransformModel) content;
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        drawable.invalidateSelf();
    }

    @Override public String getName() {
        return name;
    }

    public List<PathProvider> getChildContentGroups() {
        if (childContentGroups == null) {
            childContentGroups = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof PathProvider) {
                    childContentGroups.add((PathProvider) content);
                }
            }
        }
        return childContentGroups;
    }

    @Override public Path getPath() {
        // The matrix is reset first so that a group without a transform adds its child paths with
        // the identity matrix rather than a matrix left over from draw or getBounds.
        matrix.reset();

        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();
        // Child paths are appended from last to first, each mapped through the group's transform.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override public void resolveKeyPath(
        KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // A name that does not match at this depth cuts off the whole subtree.
        if (!keyPath.matches(name, depth)) {
            return;
        }

        // A group named "__container" adds no key of its own, so its children resolve as though
        // they sat at this level, and the group itself is never a full match.
        if (!"__container".equals(name)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(name);

            if (keyPath.fullyResolvesTo(name, depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagatesTo(name, depth)) {
            // The depth advances by whatever the key path reports for this name before the
            // children are searched.
            depth += keyPath.getDepthIncrement(name, depth);
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content)
                        .resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override public void setContents(
        List<Content> contentsBefore, List<Content> contentsAfter) {

        // Each child, walked from last to first, gets as before-list the outer contents plus the
        // children already visited, and as after-list the children ahead of it. With children [A,
        // B, C], C gets (outer, [A, B]), then B gets (outer + C, [A]), then A gets (outer + C + B,
        // []).
        List<Content> myNewContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
        myNewContentsBefore.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            content.setContents(myNewContentsBefore, contents.subList(0, i));
            myNewContentsBefore.add(content);
        }
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Starting from the parent matrix and pre-concatenating the group transform applies that
        // transform in the group's local space, before the parent's.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Opacity is treated as a percentage of the parent alpha: with opacity 50 and
            // parentAlpha 200, the result is 50 / 100 * 200 / 255 * 255 = 100.
            parentAlpha = (int) (transform.opacity.getValue().intValue() / 100f * parentAlpha / 255f * 255f);
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat((transform.getMatrix()));
        }
        // rect is cleared once and then overwritten by each child's bounds.
        rect.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(rect, matrix);
                // The first child result fills an empty outBounds, and later results widen it to
                // the union; an outBounds that is already non-empty on entry is widened rather
                // than replaced.
                if (outBounds.isEmpty()) {
                    outBounds.set(rect);
                } else {
                    outBounds.set(
                        Math.min(outBounds.left, rect.left),
                        Math.min(outBounds.top, rect.top),
                        Math.max(outBounds.right, rect.right),
                        Math.max(outBounds.bottom, rect.bottom)
                    );
                }
            }
        }
    }

    @Override public <T> void addValueCallback(T property,
        @Nullable ValueCallback<T> callback) {
        // Only transform properties are handled; without a transform, the callback is not
        // registered anywhere.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }
}
