package unnamed;

import java.util.logging.Logger;

final class StringUtil {
  // both results are discarded; only their creation runs
  static {
    Logger.getLogger(StringUtil.class.getName());
    new StringSupport(null);
  }

  /**
   * Only null and "" count; whitespace-only strings return false.
   */
  static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  private StringUtil() {}
}
