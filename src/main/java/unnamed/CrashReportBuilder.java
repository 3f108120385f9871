/*
 * Turns a thrown exception into a CrashReport only when the app's own code appears in it.
 * buildReport collects the cause chain from startIndex onward and checks whether any collected
 * throwable has a stack frame whose class name starts with packagePrefix. Only then does it hand
 * context, prefix, version, tags, thread, causes and options to CrashReportComposer; otherwise it
 * returns null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrashReportBuilder {

  private final Context context;
  private final String packagePrefix;
  private final String appVersion;
  private final Set<String> tags;

  private int startIndex;

  public CrashReportBuilder(
      Context context, String packagePrefix, String appVersion, Set<String> tags) {

    this.context = context;
    this.packagePrefix = packagePrefix;
    this.appVersion = appVersion;
    this.tags = tags;
    // 2 skips the outermost throwable and keeps only its causes.
    this.startIndex = 2;
  }

  private boolean isAppStackElement(StackTraceElement element) {
    return element.getClassName().startsWith(packagePrefix);
  }

  public CrashReport report(Thread thread, Throwable exception) {
    // Passes no custom data, so withCustomData receives null.
    return buildReport(thread, exception, null);
  }

  public CrashReport buildReport(
      Thread thread, Throwable exception, Map<String, String> options) {

    // For example, A caused by B caused by C gives [B, C]. An A with no cause gives an empty list,
    // hasAppStackTrace returns false, and the result is null.
    List<Throwable> causes = getCausesToReport(exception, startIndex);
    return hasAppStackTrace(causes)
        ? CrashReportComposer.create(context, packagePrefix, appVersion, tags)
          .withThread(thread)
          .withExceptions(causes)
          .withCustomData(options)
          .build()
        : null;
  }

  // Walks the cause chain and keeps the entries from position startIndex (1-based) onwards.
  List<Throwable> getCausesToReport(Throwable exception, int startIndex) {
    List<Throwable> causes = new ArrayList<>(4);

    int index = 0;
    while (exception != null) {
      index++;
      if (index < startIndex) {
        exception = exception.getCause();
        continue;
      }
      causes.add(exception);
      exception = exception.getCause();
    }

    return Collections.unmodifiableList(causes);
  }

  boolean hasAppStackTrace(List<Throwable> causes) {
    for (Throwable ex: causes) {

      for (StackTraceElement element : ex.getStackTrace()) {
        if (isAppStackElement(element)) {
          return true;
        }
      }
    }
    return false;
  }
}
