/*
 * Style resource IDs for three text-bubble themes, two read from R.style and one fixed.
 */
package unnamed;

public final class TextBubbleStyleIds {
  public static final int themeDefault = R.style.TextBubble_Default;

  public static final int themeDark = 2132018484;

  public static final int themeLight = R.style.TextBubble_Light;
}
