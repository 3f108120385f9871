/*
 * Parses one JSON number as a float and multiplies it by scale, e.g. 2.5 with scale 2 gives 5.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser<Float> {
  /**
   * Private constructor leaves this as the only instance.
   */
  public static final FloatValueParser instance = new FloatValueParser();

  private FloatValueParser() {
  }

  @Override public Float parse(JsonReader reader, float scale) throws IOException {
    return JsonReaderUtils.readFloat(reader) * scale;
  }
}
