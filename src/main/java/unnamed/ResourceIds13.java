/*
 * Holds two resource id constants set in a static initializer.
 */
package unnamed;

public final class ResourceIds13 {
  public static final int FIRST_RES_ID;
  public static final int SECOND_RES_ID;

  static {
    FIRST_RES_ID = 2131559265;
    SECOND_RES_ID = 2131559266;
  }
}
