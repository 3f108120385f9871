package unnamed;

/**
 * These are compile-time constants, so their values are copied into callers at build time.
 */
public final class ThemeStyleIds {
  public static final int buttonStyle = 2131886096;
  public static final int textStyle = 2131886097;
}
