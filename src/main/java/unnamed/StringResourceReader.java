/*
 * Looks up string resources by name within the package that owns resource md8.a. It returns the
 * text, or null when getIdentifier finds no string of that name there and returns 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

public class StringResourceReader {
  private final Resources resources;

  private final String packageName;

  public StringResourceReader(Context context) {
    gv7.k(context);
    resources = context.getResources();
    packageName = resources.getResourcePackageName(md8.a);
  }

  @Nullable
  public String getStringByName(String aString) {
    int resourceId = resources.getIdentifier(aString, "string", packageName);
    if (resourceId == 0) {
      return null;
    } else {
      return resources.getString(resourceId);
    }
  }
}
