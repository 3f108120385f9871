/*
 * Parses a JSON number into an Integer scaled by the given factor, using a single shared instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() { }

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        // The value is scaled before rounding: 1.25 with scale 2 gives 2.5, which rounds to 3.
        return Math.round(JsonValueReader.readNumber(reader) * scale);
    }
}
