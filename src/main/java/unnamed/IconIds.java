/*
 * Two int ids set in a static block, so callers read them at runtime instead of inlining them.
 */
package unnamed;

public final class IconIds {

  public static final int iconIdFirst;
  public static final int iconIdSecond;

  static {
    int firstIconId = 0x7f0800bc;
    int secondIconId = 0x7f0800bd;

    iconIdFirst = firstIconId;
    iconIdSecond = secondIconId;
  }

}
