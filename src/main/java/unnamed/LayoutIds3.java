/*
 * Holds one layout resource id, set in a static block.
 */
package unnamed;

public final class LayoutIds3 {
  public static final int fragmentLayout;
  
  static {
    fragmentLayout = 2131559319;
  }
}
