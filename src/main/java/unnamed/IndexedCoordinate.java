/*
 * Immutable pairing of an integer index with an x, y float position.
 */
package unnamed;

public class IndexedCoordinate {
    public final int index;
    public final float x,y;
    public IndexedCoordinate(int index, float x, float y) {
        this.index = index;
        this.x = x;
        this.y = y;
    }
}
