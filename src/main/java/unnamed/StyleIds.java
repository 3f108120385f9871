/*
 * Style resource ids: two set as numbers in a static block and two taken from R.style.
 */
package unnamed;

public final class StyleIds {
  public static final int defaultStyle;

  public static final int compactStyle;

  static {
    defaultStyle = 2131820578;
    compactStyle = 2131820580;
  }

  public static final int incentiveLabel = R.style.incentive_label;
  public static final int labelSmall = R.style.label_small;
}
