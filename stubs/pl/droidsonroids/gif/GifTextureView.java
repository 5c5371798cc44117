// Stand-in for pl.droidsonroids.gif.GifTextureView (android-gif-drawable, native code): only its
// placeholder drawing callback.
package pl.droidsonroids.gif;

import android.graphics.Canvas;

public class GifTextureView {
    public interface PlaceholderDrawListener {
        void onDrawPlaceholder(Canvas canvas);
    }
}
