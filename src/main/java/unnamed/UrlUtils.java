package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import okhttp3.HttpUrl;

public class UrlUtils {
  /**
   * Holds only a successful lookup. A failed lookup leaves it null, so the next call tries again.
   */
  private static Boolean cachedPerfLogcatEnabled;

  /** Throws an {@link IllegalArgumentException} with the given message if the condition is false. */
  public static void checkArgument(boolean condition, String errorMessage) {
    if (!condition) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Returns true if the `firebase_performance_logcat_enabled` meta-data in AndroidManifest.xml is
   * set as true.
   */
  public static boolean isPerfLogcatEnabled(Context appContext) {
    if (cachedPerfLogcatEnabled != null) {
      return cachedPerfLogcatEnabled.booleanValue();
    }

    try {
      Bundle metaData =
          appContext
              .getPackageManager()
              .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA)
              .metaData;

      // A missing meta-data bundle makes this throw NullPointerException, which is caught below
      // and read as not enabled.
      cachedPerfLogcatEnabled = metaData.getBoolean("firebase_performance_logcat_enabled", false);

      return cachedPerfLogcatEnabled.booleanValue();
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      LogWrapper.getInstance()
          .verbose("No perf logcat meta data found " + e.getMessage());
      return false;
    }
  }

  /**
   * Helper method that sanitizes a URL string by removing the username, password, query parameters
   * & fragment.
   *
   * @param urlStr the url which has to be sanitized.
   * @return the sanitized url which omits username, password, query & fragment; if the url cannot
   *     be parsed it returns the original string passed as input
   */
  public static String sanitizeUrl(String urlStr) {
    HttpUrl url = HttpUrl.parse(urlStr);
    if (url != null) {
      // Empty credentials and a null query and fragment drop those parts, while scheme, host, port
      // and path are kept.
      return url.newBuilder()
          .username("")
          .password("")
          .query(null)
          .fragment(null)
          .toString();
    }
    return urlStr;
  }

  /**
   * Truncates a URL to at most {@code originalLength} characters. If the URL has a path, the cut is
   * made at the last '/' before that length.
   */
  public static String truncateUrlToPath(String url, int originalLength) {
    // If the url is less than or equal to the max length, return it as is.
    if (url.length() <= originalLength) {
      return url;
    }

    // The index is valid because the length exceeds originalLength here. It is the first character
    // that would be cut.
    char originalBreakPoint = url.charAt(originalLength);
    // If the breakpoint is at a '/' we can directly return.
    if (originalBreakPoint == '/') {
      return url.substring(0, originalLength);
    }

    HttpUrl httpUrl = HttpUrl.parse(url);
    if (httpUrl == null) {
      return url.substring(0, originalLength);
    }

    String path = httpUrl.encodedPath();

    // If the url has a path, truncate at the last '/' before the max length.
    if (path.lastIndexOf('/') >= 0) {
      int breakPoint = url.lastIndexOf('/', originalLength - 1);
      if (breakPoint >= 0) {
        return url.substring(0, breakPoint);
      }
    }

    return url.substring(0, originalLength);
  }

  /**
   * Clamps to the int range instead of wrapping. For example, 3000000000L gives Integer.MAX_VALUE.
   */
  public static int toIntSaturated(long longValue) {
    if (longValue > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    } else if (longValue < Integer.MIN_VALUE) {
      return Integer.MIN_VALUE;
    } else {
      return (int) longValue;
    }
  }
}
