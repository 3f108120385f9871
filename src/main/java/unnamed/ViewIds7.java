/*
 * Holds a single integer view id constant for use as an item id.
 */
package unnamed;

public final class ViewIds7 {
  public static final int ITEM_ID = 2131362668;
}
