/*
 * Reads an animated property's keyframes from a JSON object, using only its "k" member and
 * skipping all other members, then links neighbouring keyframes. The value under "k" may be a
 * single value, an array of numbers or an array of keyframe objects, and each case goes through
 * KeyframeValueReader.parse with a flag saying whether it is animated.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframeParser {
  static JsonReader.Options NAME_KEY = JsonReader.Options.of("k");

  static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, ParseContext composition, float scale,
      ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    // Expressions are stored as strings, so this case records a warning and returns an empty list
    // without reading the string.
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAME_KEY)) {
        case 0:
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // A leading number means the array is itself one value, such as [10, 20], so it is
            // parsed once as a non-animated keyframe; otherwise each element is parsed as an
            // animated keyframe.
            if (reader.peek() == JsonReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              Keyframe<T> keyframe =
                  KeyframeValueReader.parse(reader, composition, scale, valueParser, false, multiDimensional);
              keyframes.add(keyframe);
            } else {
              while (reader.hasNext()) {
                Keyframe<T> keyframe =
                    KeyframeValueReader.parse(reader, composition, scale, valueParser, true, multiDimensional);
                keyframes.add(keyframe);
              }
            }
            reader.endArray();
          } else {
            keyframes.add(KeyframeValueReader.parse(reader, composition, scale, valueParser, false, multiDimensional));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    linkKeyframes(keyframes);
    return keyframes;
  }

  /**
   * Make sure that each keyframes' end frame is equal to the next
   * keyframes' start frame.
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).updatePath();
        }
      }
    }

    // With three keyframes whose last has only a start value, the last is removed and two remain;
    // a single keyframe is kept.
    Keyframe<?> endKeyframe = keyframes.get(size - 1);
    if ((endKeyframe.startValue == null || endKeyframe.endValue == null)
        && keyframes.size() > 1) {
      keyframes.remove(endKeyframe);
    }
  }
}
