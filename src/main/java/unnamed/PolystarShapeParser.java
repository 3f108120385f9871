/*
 * Reads one polystar shape object from Lottie JSON into a PolystarShape. Every property starts
 * unset, and each key found is parsed into its matching field. The constructor receives whatever
 * was read, with null for any key that never appeared.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PolystarShapeParser {
    /**
     * Positions matter: each case number in the switch is the index of its key here, for example 5
     * is "or" and 7 is "ir". Adding or reordering keys means renumbering the cases.
     */
    private static final JsonReader.a optionNames = JsonReader.a.a("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    static PolystarShape parse(
            JsonReader reader, LottieComposition composition, int backwardsCompatibleIndex) throws IOException {
        String name = null;
        PolystarShape.Type type = null;
        AnimatableNumber points = null;
        AnimatablePoint<PointF, PointF> position = null;
        AnimatableNumber rotation = null;
        AnimatableNumber innerRadius = null;
        AnimatableNumber outerRadius = null;
        AnimatableNumber innerRoundedness = null;
        AnimatableNumber outerRoundedness = null;
        boolean hidden = false;
        // An index of 3 starts the shape reversed; a "d" key, if present, overrides this.
        boolean reversed = backwardsCompatibleIndex == 3;

        while (reader.w()) {
            switch (reader.H(optionNames)) {
                case 0:
                    name = reader.D();
                    break;
                case 1:
                    type = PolystarShape.Type.a(reader.z());
                    break;
                case 2:
                    points = AnimatableValueParser.parseNumber(reader, composition, false);
                    break;
                case 3:
                    position = PointParser.parse(reader, composition);
                    break;
                case 4:
                    rotation = AnimatableValueParser.parseNumber(reader, composition, false);
                    break;
                case 5:
                    // The radii use the scaled parser, while points, rotation and both roundness
                    // values use parseNumber with false.
                    outerRadius = AnimatableValueParser.parseScaledNumber(reader, composition);
                    break;
                case 6:
                    outerRoundedness = AnimatableValueParser.parseNumber(reader, composition, false);
                    break;
                case 7:
                    innerRadius = AnimatableValueParser.parseScaledNumber(reader, composition);
                    break;
                case 8:
                    innerRoundedness = AnimatableValueParser.parseNumber(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.x();
                    break;
                case 10:
                    // Only the value 3 means reversed; any other number clears it.
                    reversed = reader.z() == 3;
                    break;
                default:
                    // Keys not in optionNames fall through to here and are left out of the result.
                    reader.I();
                    reader.J();
            }
        }

        return new PolystarShape(
                name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
    }
}
