/*
 * Holds four consecutive int constants, each exactly one above the one before.
 */
package unnamed;

public final class ResourceIds4 {
  public static final int firstId = 2131099736;
  public static final int secondId = 2131099737;
  public static final int thirdId = 2131099738;
  public static final int fourthId = 2131099739;
}
