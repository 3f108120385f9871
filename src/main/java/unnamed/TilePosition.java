/*
 * Immutable row and column pair for a tile grid, usable as a hash key.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class TilePosition {
    private final int column;
    private final int row;

    public TilePosition(int row, int column) {
        // Both values must lie in 0 to 32766 or IllegalArgumentException is thrown; that bound
        // keeps each within 15 bits for hashCode.
        Preconditions.checkArgument(row < Short.MAX_VALUE && row >= 0);
        Preconditions.checkArgument(column < Short.MAX_VALUE && column >= 0);
        this.row = row;
        this.column = column;
    }

    public final boolean equals(Object object) {
        if (object instanceof TilePosition) {
            TilePosition other = (TilePosition) object;
            if (this.row == other.row && this.column == other.column) {
                return true;
            }
        }
        return false;
    }

    public final String toString() {
        int row = this.row;
        int column = this.column;
        StringBuilder stringBuilder = new StringBuilder(23);
        stringBuilder.append(row);
        stringBuilder.append("");
        stringBuilder.append(column);
        return stringBuilder.toString();
    }

    public final int getColumn() {
        return this.column;
    }

    public final int getRow() {
        return this.row;
    }

    public final int hashCode() {
        // Row goes in the upper 16 bits and column in the lower, so distinct positions never
        // collide: row 2, column 5 gives 131072 | 5 = 131077.
        return this.column | this.row << 16;
    }
}
