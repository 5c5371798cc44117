/*
 * Shows loaded resources in an ImageView and keeps any Animatable resource running in step with
 * the target's lifecycle. setResource is the single path that updates the animatable field: it
 * calls display and then starts or clears the animation. Placeholders and failure drawables go
 * through setDrawable, which clears the resource first and then sets the drawable directly on the
 * view.
 */
package com.tencent.cos.xml.support;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageViewTarget<Z> extends BaseViewTarget<ImageView, Z> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    public abstract void display(@Nullable Z data);

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable ResourceTransition<? super Z> transition) {
        setResource(resource);
    }

    public final void setResource(@Nullable Z resource) {
        display(resource);
        // Only an Animatable resource is kept and started; any other resource, including null,
        // drops the old reference without stopping it.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Nullable
    public Animatable animatable;

    @Override
    public void setPlaceholder(@Nullable Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        // Clearing first calls display(null) and forgets the old animatable, so onStart and onStop
        // no longer act on a resource that has been replaced.
        setResource(null);
        ImageView view = this.view;
        view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        sizeHelper.clearCallbacks();
        // The animation must be stopped here, because setDrawable only drops the reference and
        // never stops it.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(drawable);
    }

}
