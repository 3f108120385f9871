/*
 * Holds two attribute resource IDs, with indexFirst and indexSecond naming positions 0 and 1 of
 * attrIds.
 */
package unnamed;

public final class AttrIds2 {
  public static final int indexFirst = 0;

  public static final int indexSecond = 1;

  public static final int[] attrIds = {
      2130969146, 2130969648
  };
}
