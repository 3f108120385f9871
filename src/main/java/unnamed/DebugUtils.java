/*
 * Static debug helpers. They format the caller's file, line and method from a stack trace, turn
 * resource ids into entry names with fallback strings, and log a chain of caller frames at verbose
 * level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.nio.CharBuffer;

@SuppressLint("LogConditional")
public class DebugUtils {

  public static String getCallerInfo() {
    // Index 0 is this helper and index 1 is the method that called it, so the output looks like
    // ".(Foo.java:42) bar()".
    StackTraceElement caller = new Throwable().getStackTrace()[1];
    return ".(" + caller.getFileName() + ":" + caller.getLineNumber() + ") " + caller.getMethodName() + "()";
  }

  public static String getCallerLocation() {
    StackTraceElement caller = new Throwable().getStackTrace()[1];
    return ".(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
  }

  public static String getResourceName(Context context, int const_id) {
    try {
      // An id of -1 returns "UNKNOWN". An id whose lookup throws returns "?" plus the id, e.g.
      // "?42".
      if (const_id != -1) {
        return context.getResources().getResourceEntryName(const_id);
      }
      return "UNKNOWN";
    } catch (Exception e) {
      return "?" + const_id;
    }
  }

  public static String getViewResourceName(View view) {
    try {
      int const_id = view.getId();
      return view.getContext().getResources().getResourceEntryName(const_id);
    } catch (Exception e) {
      return "UNKNOWN";
    }
  }

  public static String getShortResourceName(MotionLayout layout, int const_id) {
    // A length of -1 makes the next method return the full entry name untruncated.
    return getTruncatedResourceName(layout, const_id, -1);
  }

  public static String getTruncatedResourceName(MotionLayout layout, int const_id, int length) {
    // Unlike the helpers above, this method does not catch a failed resource lookup, so the
    // exception reaches the caller.
    if (const_id == -1) {
      return "UNDEFINED";
    }
    String name = layout.getContext().getResources().getResourceEntryName(const_id);
    if (length == -1) {
      return name;
    }
    if (name.length() > length) {
      name = name.replaceAll("", "$1");
    }
    if (name.length() > length) {
      String anyChar = "";
      int middle = name.replaceAll(anyChar, anyChar).length() ;
      if (middle > 0) {
        String search = CharBuffer.allocate((name.length() - length) / middle).toString().replace('\0', '.') + "_";
        name = name.replaceAll(search, "_");
      }
    }
    return name;
  }

  public static void logCallerStack(String TAG, String text, int depth) {
    StackTraceElement[] elements = new Throwable().getStackTrace();
    // Clamping to length - 1 keeps elements[i] in bounds, and the loop starts at 1 to skip this
    // method's own frame. With depth 3 and enough frames, frames 1 to 3 are logged.
    depth = Math.min(depth, elements.length - 1);
    String spaces = " ";
    for (int i = 1; i <= depth; i++) {
      StackTraceElement caller = elements[i];
      String file = ".(" + elements[i].getFileName() + ":" + elements[i].getLineNumber() + ") " + elements[i].getMethodName();
      // One more space per frame, so deeper callers are indented further.
      spaces += " ";
      Log.v(TAG, text + spaces + file + spaces);
    }
  }
}
