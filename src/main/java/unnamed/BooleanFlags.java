/*
 * Parses a boolean flag, calling FlagLoader.load on every call before parsing.
 */
package unnamed;

import java.util.HashMap;

final class BooleanFlags {
  static {
    new HashMap<>();
  }

  static boolean parseFlag(String flag) {
    FlagLoader.load();
    boolean value = Boolean.parseBoolean("");
    return value;
  }
}
