// Stand-in for the ZYT mediation SDK's image view (not served): shows the bitmap of the last URL
// asked for, through the app's own BitmapLoader.
package com.zendeza.mediation;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.imageloader.ImageTarget;
import com.tencent.cos.xml.support.BitmapLoader;
import com.tencent.cos.xml.support.BitmapMemoryCache;

/**
 * An ImageView that shows the bitmap of the last URL asked for, from memory when cached,
 * otherwise once BitmapLoader has loaded it.
 */
public class BasicLazyLoadImageView extends ImageView implements ImageTarget {
    public String url;

    public BasicLazyLoadImageView(Context context) {
        super(context);
    }

    public BasicLazyLoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void requestDisplayURL(String url) {
        this.url = url;
        Bitmap cached = BitmapMemoryCache.getInstance().get(url);
        if (cached != null && !cached.isRecycled()) {
            setImageBitmap(cached);
            return;
        }
        BitmapLoader loader = BitmapLoader.getInstance();
        loader.addCallback(this, url);
        loader.handler.load(getContext(), url);
    }

    @Override
    public boolean setImageBitmapIfNeeds(Bitmap bitmap, String url) {
        if (url == null || !url.equals(this.url)) {
            return false;
        }
        setImageBitmap(bitmap);
        return true;
    }
}
