/*
 * Parses a gradient from a flat list of numbers: four per color stop (position, then red, green
 * and blue in 0 to 1), followed by optional pairs of position and opacity. Colors are first built
 * opaque. When opacity pairs follow, each color's alpha is interpolated from the opacity stops
 * around its position. A colorCount of -1 means the count is inferred from the list length.
 */
package com.tencent.cos.xml.support;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientColorParser implements JsonValueParser<Object> {

    public int colorCount;

    public GradientColorParser(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        // The numbers may be wrapped in an array, or read bare from the enclosing container until
        // it has no more values.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }

        if (isArray) {
            reader.endArray();
        }
        if (colorCount == -1) {
            // For example, 10 values give 2 colors and one opacity pair; the inferred count stays
            // in the field, so later parses on this instance reuse it.
            colorCount = array.size() / 4;
        }
        int positionCount = colorCount;
        float[] positions = new float[positionCount];

        int[] colors = new int[positionCount];

        int r = 0;
        int g = 0;
        // With fewer than colorCount × 4 values, array.get throws IndexOutOfBoundsException.
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        GradientColor gradientColor = new GradientColor(positions, colors);

        if (array.size() > colorCount * 4) {
            int opacityStops = (array.size() - (colorCount * 4)) / 2;
            double[] opacities = new double[opacityStops];
            double[] opacityPositions = new double[opacityStops];

            int opacityIndex = 0;
            for (int i = colorCount * 4; i < array.size(); i++) {
                // Testing the parity of the absolute index works because colorCount × 4 is even,
                // so the opacity data starts with a position on an even index.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = array.get(i);
                } else {
                    opacities[opacityIndex] = array.get(i);
                    opacityIndex++;
                }
            }

            for (int i = 0; i < gradientColor.colors.length; i++) {
                int color = gradientColor.colors[i];
                double position = gradientColor.positions[i];
                // Falls back to the last opacity when no stop reaches the position.
                double opacity = opacities[opacityPositions.length - 1];

                // Takes the first stop at or past the color's position and interpolates from the
                // stop before it, so stops (0, 1) and (1, 0.5) give opacity 0.75 at position 0.5;
                // with a single stop the loop is skipped.
                for (int j = 1; j < opacityPositions.length; j++) {
                    double prevOpacityPosition = opacityPositions[j - 1];
                    double opacityPosition = opacityPositions[j];
                    if (opacityPositions[j] >= position) {
                        double progress = (position - prevOpacityPosition) /
                                (opacityPosition - prevOpacityPosition);
                        double prevOpacity = opacities[j - 1];
                        double curOpacity = opacities[j];
                        opacity = progress * (curOpacity - prevOpacity) + prevOpacity;
                        break;
                    }
                }

                // The cast truncates, so opacity 0.5 gives alpha 127.
                int adjustedColor = Color.argb((int) (opacity * 255),
                        Color.red(color), Color.green(color), Color.blue(color));
                gradientColor.colors[i] = adjustedColor;
            }
        }

        return gradientColor;
    }

}
