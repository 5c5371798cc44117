/*
 * Base for image targets tied to one non-null view: it stores the current request, passes the
 * placeholder to setPlaceholder when loading starts, and leaves the lifecycle hooks empty. Size
 * requests are answered at once from the view's own width and height, or parked in sizeHelper's
 * list.
 */
package com.tencent.cos.xml.support;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A target shown in a view. Size callbacks hear the view's width and height at once when it is
 * laid out, or wait in sizeHelper until then.
 */
public abstract class BaseViewTarget<T extends View, Z> implements ImageTarget<Z> {
    public final T view;
    public final SizeHelper sizeHelper = new SizeHelper();
    @Nullable public AdData request;

    public BaseViewTarget(@NonNull T view) {
        this.view = AppUtils.checkNotNull(view, "Argument must not be null");
    }

    public abstract void setDrawable(@Nullable Drawable drawable);

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        setPlaceholder(placeholder);
    }

    @Override
    public void setRequest(@Nullable AdData request) {
        this.request = request;
    }

    @Nullable
    @Override
    public AdData getRequest() {
        return request;
    }

    @Override
    public void setSizeCallback(@NonNull ProgressListener cb) {
        // A view that is not laid out yet reports zero width and height, so both must be positive
        // to count as a real size.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            cb.onProgress(view.getWidth(), view.getHeight());
        } else {
            sizeHelper.callbacks.add(cb);
        }
    }

    @Override
    public void removeSizeCallback(@NonNull ProgressListener cb) {
        // Removing a callback that was answered at once, and so never stored, leaves the list
        // unchanged.
        sizeHelper.callbacks.remove(cb);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    public static final class SizeHelper {
        public final List<ProgressListener> callbacks = new ArrayList<>();

        public void clearCallbacks() {
            callbacks.clear();
        }
    }
}
