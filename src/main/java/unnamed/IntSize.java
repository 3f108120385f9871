/*
 * Width and height pair compared by value. Equal sizes hash equally, and toString prints values
 * such as 640x480.
 */
package unnamed;

public final class IntSize {
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntSize) {
            IntSize otherSize = (IntSize) other;
            return this.width == otherSize.width && this.height == otherSize.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For 2x3 this gives 2 * 32713 + 3 = 65429. Large widths overflow and wrap.
        return width * 32713 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
