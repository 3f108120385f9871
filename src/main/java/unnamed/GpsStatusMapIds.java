/*
 * Resource ids for a GPS status map: a literal resource id and the map fragment's view id.
 */
package unnamed;

public final class GpsStatusMapIds {
  public static final int resourceId = 2131558476;

  public static final int mapFragment = R.id.mapFragment;
}
