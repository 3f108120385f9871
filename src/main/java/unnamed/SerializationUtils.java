/*
 * Static helpers: a deep copy through Java serialization, a lookup that maps a value to the entry
 * at the same index of a second array, and a google_app_id resource lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializationUtils {

  // Copies an object by serializing and deserializing it; returns null on I/O or class errors.
  public static Object deepCopy(Object orig) {
    // A null argument skips the copy and returns null, the same result as a failed copy, so
    // callers cannot tell the two cases apart.
    if (orig != null) {
      ObjectOutputStream out = null;
      ObjectInputStream in = null;
      try {
        try {
          // 메모리스트림
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          out = new ObjectOutputStream(bos);
          // The whole object graph must be Serializable; a non-serializable member throws
          // NotSerializableException, an IOException, so the method returns null.
          out.writeObject(orig);
          out.flush();
          in = new ObjectInputStream(
            new ByteArrayInputStream(bos.toByteArray())
          );
          // The finally block still closes both streams after the read; a failure while closing is
          // an IOException and also ends in null.
          return in.readObject();
        } finally {
          if (out != null) {
            out.close();
          }
          if (in != null) {
            in.close();
          }
        }
      } catch (IOException | ClassNotFoundException e) {
        // falls through to null
      }
    }
    return null;
  }

  public static String findValueInArrays(
    String paramFromValue, String[] fromValues, String[] toValues) {
    Preconditions3.k(fromValues);
    Preconditions3.k(toValues);
    // Only indices present in both arrays are searched and the first match wins; with fromValues
    // a, b, c and toValues x, y, looking up c returns null. A null paramFromValue matches a null
    // entry.
    int i = Math.min(fromValues.length, toValues.length);
      for (int j = 0; j < i; j++) {
      if (((paramFromValue == null) && (fromValues[j] == null))
          || ((paramFromValue != null)
          && (paramFromValue.equals(fromValues[j])))) {
        return toValues[j]; // fromValues[j] 과 매치될 때

      }
    }

    return null;
  }

  public static String getGoogleAppId(Context context, String exception, String appId) {
    Preconditions3.k(context);
    Resources res = context.getResources();
    String str2;
    // A null or empty appId is replaced by f3d.a(context), and the chosen value goes to f3d.b with
    // the resource name; the exception argument is never read.
    if (TextUtils.isEmpty(appId)) {
      str2 = f3d.a(context);
    } else {
       str2 = appId;
     }
    return f3d.b("google_app_id", res, str2);

  }
}
