/*
 * Holds a start and end int bound together with an abstract handle step that receives an
 * ItemVisitor.
 */
package unnamed;

public abstract class RangeHandler {
    public final int start;
    public final int end;

    public RangeHandler(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void handle(ItemVisitor visitor);
}
