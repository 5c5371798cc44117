/*
 * Checks the keyframe pipeline without a running animation. Animations are built from animatable
 * values and driven through setProgress. Shape and image contents are built against a layer and
 * measured through their path or bounds. The gradient, point and float parsers read JSON from
 * in-memory readers. Every keyframe shares one composition spanning frames 0 to 100, so a progress
 * p lands on frame 100·p.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.JsonReader;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Keyframe animations interpolate over progress; contents build from them; parsers read JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyframeAnimationTest {
    private static final Composition COMPOSITION = new Composition(0f, 100f);

    /**
     * Builds a keyframe with linear easing, so the value moves in proportion to how far the frame
     * lies between startFrame and endFrame.
     */
    private static <T> Keyframe<T> keyframe(T start, T end, float startFrame, float endFrame) {
        return new Keyframe<>(COMPOSITION, start, end, new LinearInterpolator(), startFrame, endFrame);
    }

    /**
     * Position at the origin and zero rotation, with default scale and opacity objects, so the
     * parent layer does not move the contents measured in these tests.
     */
    private static TransformModel identityTransform() {
        return new TransformModel(
                new AnimatablePointValue(Collections.singletonList(new Keyframe<>(new PointF()))),
                new AnimatableScaleXy(), new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(0f))),
                new AnimatableIntegerValue());
    }

    @Test
    public void integerAnimationInterpolatesWithinTheCurrentKeyframe() {
        KeyframeAnimation<Integer, Integer> animation = new AnimatableIntegerValue(Arrays.asList(
                keyframe(0, 100, 0f, 50f), keyframe(100, 40, 50f, 100f))).createAnimation();
        // Progress 0.25 is frame 25, halfway through the first keyframe (0 to 100 over frames
        // 0–50), giving 50. Progress 0.75 is frame 75, halfway through the second (100 to 40 over
        // 50–100), giving 70.
        animation.setProgress(0.25f);
        assertEquals(50, (int) animation.getValue());
        animation.setProgress(0.75f);
        assertEquals(70, (int) animation.getValue());
    }

    @Test
    public void rectanglePathClampsTheCornerRadius() {
        List<Keyframe<Float>> radius = Collections.singletonList(new Keyframe<>(30f));
        RectangleShape shape = new RectangleShape("rect",
                new AnimatablePointValue(Collections.singletonList(new Keyframe<>(new PointF(50f, 50f)))),
                new AnimatablePointValue(Collections.singletonList(new Keyframe<>(new PointF(100f, 40f)))),
                new AnimatableFloatValue(radius));
        // ZeroBoundsLayer only supplies the layer argument that toContent needs; the path is read
        // back through PathProvider.
        BaseLayer layer = new ZeroBoundsLayer(new LottieDrawable(), new ParentLayer(null, identityTransform()));
        Path path = ((PathProvider) shape.toContent(new LottieDrawable(), layer)).getPath();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Centre (50,50) and size 100×40 place the rectangle at 0..100 by 30..70. A radius of 30
        // is more than half the 40 height, so exact bounds equal to that rectangle are the check
        // that the corners stayed inside it.
        assertEquals(new RectF(0f, 30f, 100f, 70f), bounds);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void imageLayerBoundsAreItsDrawnImageUnderTheMatrix() {
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // The drawable returns the same 40×20 bitmap for any asset id, so the layer always has an
        // image to measure.
        ImageLayer layer = new ImageLayer(new LottieDrawable() {
            @Override
            public Bitmap getImageAsset(String id) {
                return image;
            }
        }, new ParentLayer("image", identityTransform()));
        Matrix parent = new Matrix();
        parent.setTranslate(10f, 5f);
        RectF bounds = new RectF(0f, 0f, 100f, 100f);
        // Under xhdpi the 40×20 bitmap is measured as 80×40, then shifted by the parent's (10, 5)
        // translation, which gives 10..90 by 5..45. The starting 100×100 rectangle is overwritten,
        // not merged.
        layer.getBounds(bounds, parent);
        assertEquals(new RectF(10f, 5f, 90f, 45f), bounds);
    }

    @Test
    public void gradientParserReadsColorStopsAndOpacity() throws Exception {
        // With two colour stops the array reads as (position, r, g, b) twice, in the 0..1 range:
        // red at 0, blue at 1. Then come opacity pairs (position, alpha): 1 at 0 and 0.5 at 1.
        JsonReader reader = new JsonReader(new StringReader("[0, 1, 0, 0, 1, 0, 0, 1, 0, 1, 1, 0.5]"));
        GradientColor gradient = (GradientColor) new GradientColorParser(2).parse(reader, 1f);
        assertEquals(1f, gradient.positions[1], 0f);
        assertEquals(Color.argb(255, 255, 0, 0), gradient.colors[0]);
        // Opacity 0.5 becomes alpha 127, since 0.5 × 255 = 127.5 lands on 127.
        assertEquals(Color.argb(127, 0, 0, 255), gradient.colors[1]);
    }

    @Test
    public void gradientEvaluatorBlendsStops() {
        GradientColor red = new GradientColor(new float[] {0f}, new int[] {Color.RED});
        GradientColor blue = new GradientColor(new float[] {1f}, new int[] {Color.BLUE});
        KeyframeAnimation<GradientColor, GradientColor> animation =
                new AnimatableGradientColorValue(Collections.singletonList(keyframe(red, blue, 0f, 100f))).createAnimation();
        // Halfway between a red stop at position 0 and a blue stop at 1 gives position 0.5. The
        // red and blue channels each come out at 128.
        animation.setProgress(0.5f);
        GradientColor value = animation.getValue();
        assertEquals(0.5f, value.positions[0], 0f);
        assertEquals(Color.argb(255, 128, 0, 128), value.colors[0]);
    }

    @Test
    public void pointAndFloatParsersReadScaledValues() throws Exception {
        // The scale argument multiplies each coordinate, so (3, 4) with scale 2 becomes (6, 8).
        // The float parser given an array keeps only its first element, 2.5.
        PointF point = PointFParser.INSTANCE.parse(new JsonReader(new StringReader("{\"x\": 3, \"y\": 4}")), 2f);
        assertEquals(new PointF(6f, 8f), point);
        assertEquals(2.5f, (Float) JsonFloatParser.instance.parse(new JsonReader(new StringReader("[2.5, 9]")), 1f), 0f);
    }
}
