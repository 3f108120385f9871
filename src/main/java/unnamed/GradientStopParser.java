/*
 * Turns a flat JSON number array into a dv3 built from positions and packed ARGB colours. The
 * first colorStopCount groups of four numbers are position, red, green and blue on a 0–1 scale.
 * Any numbers after them are position/opacity pairs. When pairs exist, mergeOpacityStops joins
 * both position lists with mergeSorted and gives each joined position a colour, filling in
 * whichever of colour or opacity is not defined there by interpolation. colorStopCount may be
 * changed during a parse, and the new value stays for the next call on the same instance.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses gradient color stops, optionally followed by opacity stops, from a JSON array.
 */
public class GradientStopParser implements s8b<dv3> {

    /**
     * -1 means the count is derived from the array length. A positive value fixes how many leading
     * groups of four are colour stops.
     */
    private int colorStopCount;

    public GradientStopParser(int colorStopCount) {
        this.colorStopCount = colorStopCount;
    }

    private dv3 mergeOpacityStops(dv3 gc, List<Float> array) {
        // Each colour stop uses four numbers, so the opacity pairs start here; for example, two
        // colour stops put them at index 8.
        int startIndex = colorStopCount * 4;
        // Gradient is only colors with no opacity values.
        if (array.size() <= startIndex) {
            return gc;
        }
        float[] positions = gc.b();
        int[] colors = gc.a();

        // Example: 12 numbers with 2 colour stops gives (12 - 8) / 2 = 2 opacity stops.
        int opacityCount = (array.size() - startIndex) / 2;

        float[] opacityStops = new float[opacityCount];
        float[] opacities = new float[opacityCount];

        int opacityIndex = 0;
        for (int i = startIndex; i < array.size(); i++) {
            // startIndex is a multiple of 4, so even indices are positions and odd ones are
            // opacities. opacityIndex moves on once a pair is complete. Example: tail [0, 1, 1,
            // 0.5] gives stops [0, 1] and opacities [1, 0.5].
            if (i % 2 == 0) {
                opacityStops[opacityIndex] = array.get(i);
            } else {
                opacities[opacityIndex] = array.get(i);
                opacityIndex++;
            }
        }

        // Example: colour positions [0, 1] and opacity positions [0, 0.5, 1] merge to [0, 0.5, 1].
        float[] allPositions = mergeSorted(gc.b(), opacityStops);
        int[] allColors = new int[allPositions.length];

        for (int i = 0; i < allPositions.length; i++) {
            float p = allPositions[i];
            // Arrays.binarySearch expects ascending input and returns -(insertion point) - 1 when
            // p is absent.
            int colorStopIndex = Arrays.binarySearch(positions, p);
            int opacityStopIndex = Arrays.binarySearch(opacityStops, p);
            if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                // Position of a color stop: interpolate the opacity.
                allColors[i] = interpolateColorAt(p, colors[colorStopIndex], opacityStops, opacities);
            } else {
                if (opacityStopIndex < 0) {
                    // A miss is turned into the insertion point, which is the first opacity stop
                    // after p. Example: p = 0.5 against [0, 1] returns -2, which becomes 1.
                    opacityStopIndex = -(opacityStopIndex + 1);
                }
                // Interpolate color.
                allColors[i] = interpolateColorWithAlpha(p, opacities[opacityStopIndex], positions, colors);
            }

        }
        return new dv3(allPositions, allColors);
    }

    /**
     * Interpolates a gradient color. The alphaValue will apply to each of the colors.
     */
    private int interpolateColorWithAlpha(float p, float alphaValue, float[] colorStopPositions, int[] colorStopValues) {
        // Returns the first colour as stored, keeping its own alpha of 255 from the parse.
        if (colorStopValues.length < 2 || p == colorStopPositions[0]) {
            return colorStopValues[0];
        }
        for (int rgbIndex = 1; rgbIndex < colorStopPositions.length; rgbIndex++) {
            // Skips ahead to the first stop at or past p, but the last segment is always taken for
            // any p past the final stop, which gives a fraction above 1.
            if (colorStopPositions[rgbIndex] < p && rgbIndex != colorStopPositions.length - 1) {
                continue;
            }
            float nextRgbPosition = colorStopPositions[rgbIndex];
            float prevRgbPosition = colorStopPositions[rgbIndex - 1];
            // Example: neighbouring stops at 0.2 and 0.6 with p = 0.5 give (0.5 - 0.2) / 0.4 =
            // 0.75.
            float interpolation = (p - prevRgbPosition) / (nextRgbPosition - prevRgbPosition);
            int nextRgb = colorStopValues[rgbIndex];
            int prevRgb = colorStopValues[rgbIndex - 1];
            int r = sd6.j(Color.red(prevRgb), Color.red(nextRgb), interpolation);
            int g = sd6.j(Color.green(prevRgb), Color.green(nextRgb), interpolation);
            int b = sd6.j(Color.blue(prevRgb), Color.blue(nextRgb), interpolation);
            // Alpha goes from the 0–1 scale to 0–255 with truncation, so 0.5 becomes 127.
            return Color.argb((int) (alphaValue * 255), r, g, b);
        }
        // With at least two stops the last loop round always returns, so this line is reached only
        // if that does not hold.
        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Interpolate a color at a specific position in a gradient.
     */
    private int interpolateColorAt(float p, int colorValue, float[] alphaStopPositions, float[] alphaStopValues) {
        int r = Color.red(colorValue);
        int g = Color.green(colorValue);
        int b = Color.blue(colorValue);
        if (alphaStopValues.length < 2 || p <= alphaStopPositions[0]) {
            // Keep the first value.
            return Color.argb((int) (alphaStopValues[0] * 255), r, g, b);
        }
        for (int alphaIndex = 1; alphaIndex < alphaStopPositions.length; alphaIndex++) {
            float nextAlphaPosition = alphaStopPositions[alphaIndex];
            // Same search as for colour stops: the first opacity stop at or past p, or the last
            // one.
            if (nextAlphaPosition < p && alphaIndex != alphaStopPositions.length - 1) {
                continue;
            }
            float alpha;
            // A position at or beyond the chosen stop takes that stop's alpha as is, so anything
            // past the last opacity stop keeps its value.
            if (nextAlphaPosition <= p) {
                alpha = alphaStopValues[alphaIndex];
            } else {
                // Interpolate the alpha.
                float lastAlphaPosition = alphaStopPositions[alphaIndex - 1];
                float lastAlphaValue = alphaStopValues[alphaIndex - 1];
                float nextAlphaValue = alphaStopValues[alphaIndex];
                // Example: opacity stops at 0 and 1 with p = 0.25 give a fraction of 0.25 between
                // their two alphas.
                float interpolation = (p - lastAlphaPosition) / (nextAlphaPosition - lastAlphaPosition);
                alpha = sd6.i(lastAlphaValue, nextAlphaValue, interpolation);
            }
            return Color.argb((int) (alpha * 255), r, g, b);
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Merges two ascending arrays into one, keeping a single entry for any value found in both.
     * index walks control and controlIndex walks test. An array that runs out reads as NaN, and
     * because comparisons with NaN are false, the isNaN checks then take the other array. Trailing
     * NaN slots are trimmed by copyOf. Example: [0, 1] and [0, 0.5, 1] fill 5 slots as [0, 0.5, 1,
     * NaN, NaN] with 2 duplicates, and the result is cut to 3. An empty input returns the other
     * array object itself.
     */
    protected static float[] mergeSorted(float[] control, float[] test) {
        if (control.length == 0) {
            return test;
        }

        if (test.length == 0) {
            return control;
        }

        int size = control.length + test.length;
        float[] result = new float[size];
        int duplicates = 0;
        int index = 0;
        int controlIndex = 0;
        for (int resultIndex = 0; resultIndex < size; resultIndex++) {
            float c = index < control.length ? control[index] : Float.NaN;
            float t = controlIndex < test.length ? test[controlIndex] : Float.NaN;
            if (Float.isNaN(t) || c < t) {
                result[resultIndex] = c;
                index++;
            } else if (Float.isNaN(c) || t < c) {
                result[resultIndex] = t;
                controlIndex++;
            } else {
                // They're equal, skip.
                result[resultIndex] = c;
                index++;
                controlIndex++;
                duplicates++;
            }
        }
        if (duplicates == 0) {
            return result;
        }
        return Arrays.copyOf(result, size - duplicates);
    }

    @Override
    public dv3 a(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        // When the next token is not an array, values are read from whatever container the reader
        // is already in, until it has no more.
        boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (inArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }
        // A single color stop is expanded into two equal stops at 0 and 1.
        if (array.size() == 4 && array.get(0) == 1f) {
            // Example: [1, r, g, b] becomes [0, r, g, b, 1, r, g, b].
            array.set(0, 0f);
            array.add(1f);
            array.add(array.get(1));
            array.add(array.get(2));
            array.add(array.get(3));
            // This replaces any count given to the constructor, and the new count stays for later
            // parses.
            colorStopCount = 2;
        }
        if (inArray) {
            reader.endArray();
        }

        if (colorStopCount == -1) {
            // Integer division drops any remainder; for example, 8 numbers give 2 stops.
            colorStopCount = array.size() / 4;
        }

        float[] positions = new float[colorStopCount];
        int[] colors = new int[colorStopCount];

        int r = 0;
        int g = 0;
        int b = 0;

        for (int i = 0; i < colorStopCount * 4; i++) {
            // Each group of four is read as position, red, green, blue. The colour is stored on
            // the blue step, so r and g carry over between rounds.
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    if (colorIndex > 0) {
                        // A stop not after the previous one is moved just past it.
                        float prevStop = positions[colorIndex - 1];
                        // Example: a previous stop at 0.5 followed by 0.5 stores the new one at
                        // 0.51.
                        if (prevStop >= (float) value) {
                            positions[colorIndex] = (float) value + 0.01F;
                            break;
                        }
                    }
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    // Components on the 0–1 scale are scaled and truncated; for example, 0.5
                    // becomes 127.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    // Colour stops are always opaque here, and any transparency comes only from
                    // the opacity pairs.
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        dv3 gradientColor = new dv3(positions, colors);
        // If no numbers follow the colour stops, the colour-only gradient is returned unchanged.
        return mergeOpacityStops(gradientColor, array);
    }
}
