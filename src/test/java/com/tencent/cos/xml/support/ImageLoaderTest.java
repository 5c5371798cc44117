/*
 * Checks two routes by which bitmaps reach image views. BasicLazyLoadImageView.requestDisplayURL
 * is given either an HTTP URL served by a loopback JDK server or a local file path, and the test
 * polls the main looper until a drawable appears. The other tests drive the loader parts by hand:
 * a byte-array model loader's fetcher yields a stream, StreamBitmapDecoder decodes it and an
 * ImageViewTarget displays it. DrawableResourceDecoder turns android.resource URIs, given by name
 * or by id, into bitmaps. The source images are blank ARGB PNGs built with ImageIO, so only their
 * sizes are checked.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.zendeza.mediation.BasicLazyLoadImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

/** Bitmaps reach image views through the URL loader and through the decode pipeline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The PNG is encoded by ImageIO on the JVM side, and the loaders under test decode it
        // back.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    private static Bitmap awaitBitmap(ImageView view) throws InterruptedException {
        // Makes up to 100 passes of 50 ms, about five seconds in all, and drains the main looper
        // so a bitmap posted there gets set.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no bitmap delivered", view.getDrawable());
        // The cast expects a BitmapDrawable; any other drawable type throws a ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void urlWithCircleOptionLoadsASquareBitmap() throws Exception {
        // A 40×20 source that is not square, so the circle option's effect shows in the size.
        byte[] body = png(40, 20);
        AtomicReference<String> requested = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Records the path and query the loader actually requested, so the test can check that
            // the query survives.
            requested.set(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            BasicLazyLoadImageView view = new BasicLazyLoadImageView(RuntimeEnvironment.getApplication());
            // With circle=true the result is expected to be 20×20, a square on the shorter side of
            // the 40×20 source.
            view.requestDisplayURL("http://localhost:" + server.getAddress().getPort() + "/icon.png?circle=true");
            Bitmap bitmap = awaitBitmap(view);
            assertEquals(20, bitmap.getWidth());
            assertEquals(20, bitmap.getHeight());
            assertEquals("/icon.png?circle=true", requested.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void localFileLoadsAtItsSize() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(40, 20));
        }
        BasicLazyLoadImageView view = new BasicLazyLoadImageView(RuntimeEnvironment.getApplication());
        // A bare file path with no scheme.
        view.requestDisplayURL(file.getPath());
        Bitmap bitmap = awaitBitmap(view);
        // Without options the file loads at its own size, 40×20.
        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test
    public void pipelineDecodesBytesIntoTheTarget() throws Exception {
        ModelLoader<byte[], InputStream> loader = new ByteArrayLoader.ByteArrayStreamFactory().build(new LoaderContext());
        ModelLoader.LoadData<InputStream> loadData = loader.buildLoadData(png(30, 10), 0, 0, new Options());
        AtomicReference<InputStream> stream = new AtomicReference<>();
        // The stream is read right after this call, so the fetcher must deliver it synchronously,
        // or decode would be given null.
        loadData.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream data) {
                stream.set(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        StreamBitmapDecoder decoder = new StreamBitmapDecoder(new Downsampler(new BitmapPool()), new ArrayPool());
        // Widths and heights of 0 are passed, and the bitmap comes back at its source size of
        // 30×10.
        Resource<Bitmap> resource = decoder.decode(stream.get(), 0, 0, new Options());

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // display is the one method overridden here; onResourceReady has to reach it for the view
        // to get the bitmap.
        ImageViewTarget<Bitmap> target = new ImageViewTarget<Bitmap>(view) {
            @Override
            public void display(Bitmap data) {
                view.setImageBitmap(data);
            }
        };
        // A null transition is passed, so the bitmap is expected to be set directly.
        target.onResourceReady(resource.get(), null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(10, shown.getHeight());
    }

    @Test
    public void drawableResourceUriDecodesToThatDrawable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppContext is set before the decoder is built.
        AppContext.application = app;
        DrawableResourceDecoder decoder = new DrawableResourceDecoder(new ResourceLoader<>(app.getAssets(), null), new BitmapPool());
        String base = "android.resource://" + app.getPackageName() + "/";
        // The 160dp ball, named by type and name, then by its id.
        Bitmap byName = (Bitmap) decoder.decode(Uri.parse(base + "drawable/fun_ktv_ball"), 0, 0, new Options()).get();
        // The numeric resource id is appended as the whole path, the second form the decoder must
        // accept.
        Bitmap byId = (Bitmap) decoder.decode(Uri.parse(base + DrawableIds.fun_ktv_ball), 0, 0, new Options()).get();
        // The width is checked on the by-name result and the height on the by-id result, both
        // against the drawable's 160 px.
        assertEquals(160, byName.getWidth());
        assertEquals(160, byId.getHeight());
    }
}
