/*
 * Holds two int resource id constants set in a static block; the class cannot be instantiated.
 */
package unnamed;

public final class ResourceIds11 {
  public static final int firstResourceId;

  public static final int secondResourceId;

  static {
    firstResourceId = 2131363706;
    secondResourceId = 2131365626;
  }

  private ResourceIds11() {
  }
}
