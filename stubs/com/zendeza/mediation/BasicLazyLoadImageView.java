// Stand-in for the ZYT mediation SDK (not served): an ImageView that fetches the picture at a URL
// off the main thread and shows it when it arrives; a failed fetch leaves the view as it was.
package com.zendeza.mediation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zendeza.mediation.base.L;

import java.io.InputStream;
import java.net.URL;

public class BasicLazyLoadImageView extends ImageView {
    private String url;

    public BasicLazyLoadImageView(Context context) {
        super(context);
    }

    public void requestDisplayURL(final String url) {
        this.url = url;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (url.equals(this.url)) {
                            setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (Exception e) {
                L.e("requestDisplayURL failed: " + e);
            }
        }).start();
    }
}
