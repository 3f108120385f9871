/*
 * Parses an object whose only recognized key is "a" into TextProperties. Inside that value, the
 * keys "fc", "sc", "sw" and "t" become color, stroke, strokeWidth and tracking.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextPropertiesParser {

    private static final JsonReader.a NAME_KEY = JsonReader.a.a("a");
    private static final JsonReader.a PROPERTY_KEYS = JsonReader.a.a("fc", "sc", "sw", "t");

    public static TextProperties parse(JsonReader reader, ParseContext composition) throws IOException {
        TextProperties properties = null;
        reader.c();
        while (reader.w()) {
            // Keys other than "a" go through reader.I() and reader.J() and are not stored. If "a"
            // appears twice, the later value wins.
            if (reader.H(NAME_KEY) != 0) {
                reader.I();
                reader.J();
            } else {
                properties = parseProperties(reader, composition);
            }
        }
        reader.i();

        // With no "a" key the method returns a TextProperties of four nulls rather than null.
        if (properties == null) {
            return new TextProperties(null, null, null, null);
        }
        return properties;
    }

    private static TextProperties parseProperties(JsonReader reader, ParseContext composition)
            throws IOException {
        ColorValue color = null;
        ColorValue stroke = null;
        FloatValue strokeWidth = null;
        FloatValue tracking = null;

        reader.c();
        while (reader.w()) {
            // Indexes follow PROPERTY_KEYS: 0 is "fc", 1 is "sc", 2 is "sw" and 3 is "t". Anything
            // else takes the default branch, and any key that never appears leaves its value null.
            int i = reader.H(PROPERTY_KEYS);
            switch (i) {
                case 0:
                    color = ValueParser.parseColor(reader, composition);
                    break;
                case 1:
                    stroke = ValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidth = ValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = ValueParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.I();
                    reader.J();
            }
        }
        reader.i();

        return new TextProperties(color, stroke, strokeWidth, tracking);
    }
}
