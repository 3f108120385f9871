/*
 * Reads two numbers, optionally inside a JSON array, as percentages and scales them: [50, 200]
 * with scale 1 gives 0.5 and 2.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScalePairParser implements JsonValueParser<ScalePair> {
  public static final ScalePairParser INSTANCE = new ScalePairParser();

  private ScalePairParser() {}

  @Override public ScalePair parse(JsonReader reader, float scale)
      throws IOException {
    JsonReader.Token token = reader.peek();

    if (token == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();

    // Extra array entries, such as a third component, are skipped so that endArray finds the
    // closing bracket.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (token == JsonReader.Token.BEGIN_ARRAY) {
      reader.endArray();
    }

    return new ScalePair(x / 100f * scale, y / 100f * scale);
  }
}
