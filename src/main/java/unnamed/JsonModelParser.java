/*
 * Returns a ResourceHolder wrapping the value JsonValueParser reads from the last qualifying
 * entry, or null if none qualifies; parseEntries hands each element under the key matched at
 * option index 0 to parseEntry and skips all other keys with their values.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class JsonModelParser {

  private static final JsonReader.a NAME_OPTIONS =
      JsonReader.a.a("");
  private static final JsonReader.a NAMES_OPTIONS =
      JsonReader.a.a("", "");

  private static ResourceHolder parseEntry(JsonReader reader, ParseContext composition)
      throws IOException {
    ResourceHolder imageAsset = null;

    reader.c();

    // the value is only read once the entry's type field reported 0
    boolean b = false;
    while (reader.w()) {
      int i = reader.H(NAMES_OPTIONS);
      if(i == 0){
        b = reader.z()==0;
      }else if(i == 1){
        // Key order matters: a value key (index 1) that comes before the type key (index 0) finds
        // b still false and is skipped.
        if(b)
          imageAsset = new ResourceHolder(JsonValueParser.parseValue(reader, composition));
        else
          reader.J();
      }else{
        reader.I();
        reader.J();
      }
    }
    reader.i();

    return imageAsset;
  }

  static ResourceHolder parseEntries(JsonReader reader, ParseContext composition)
      throws IOException {

    ResourceHolder imageAsset = null;

    while (reader.w()) {
      int i = reader.H(NAME_OPTIONS);

      if (i != 0) {
        reader.I();
        reader.J();
        continue;
      }

      reader.b();
      while (reader.w()) {
             ResourceHolder t = parseEntry(reader, composition);
             // Later qualifying entries replace earlier ones; a null result keeps the previous
             // one.
             if(t != null)
               imageAsset = t;

      }
      reader.d();
    }

    return imageAsset;
  }
}
