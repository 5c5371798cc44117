// Stand-in for pl.droidsonroids.gif.GifInfoHandle (android-gif-drawable), whose native decoder
// does not load on the JVM: it holds the opened GIF descriptor.
package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class GifInfoHandle {
    public final AssetFileDescriptor descriptor;

    public GifInfoHandle(AssetFileDescriptor afd) throws IOException {
        this.descriptor = afd;
    }
}
