/*
 * Draws a placeholder once through the given renderer when the texture surface becomes available.
 * Size changes and frame updates are ignored.
 */
package com.tencent.cos.xml.support;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.RequiresApi;

import pl.droidsonroids.gif.GifTextureView;

@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class GifSurfaceListener implements TextureView.SurfaceTextureListener {

    public final GifTextureView.PlaceholderDrawListener renderer;

    public GifSurfaceListener(GifTextureView.PlaceholderDrawListener renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A SurfaceTexture gives no Canvas, so it is wrapped in a Surface to get one.
        Surface s = new Surface(surface);
        // A null dirty rectangle locks the whole surface.
        Canvas canvas = s.lockCanvas(null);
        this.renderer.onDrawPlaceholder(canvas);
        // Posting shows the drawn frame, and releasing frees only the wrapper Surface, not the
        // SurfaceTexture.
        s.unlockCanvasAndPost(canvas);
        s.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
