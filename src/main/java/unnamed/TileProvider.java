package unnamed;

import com.google.android.gms.maps.model.Tile;

/**
 * Defines an interface for loading tile image data.
 */
public interface TileProvider {
  /** A constant Tile object whose image data are unavailable. */
  Tile NO_TILE = new Tile(-1, -1, null);

  /**
   * Gets a Tile object for the given tile x and y coordinates and the given zoom level.
   */
  Tile getTile(int x, int y, int zoom);
}
