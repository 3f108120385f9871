/*
 * Width and height holder with getters only; nothing here assigns either field.
 */
package unnamed;

public class Dimensions {

    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
