/*
 * Extends Span2 with a listener fixed at construction and a count that starts at zero and grows
 * only through increment.
 */
package unnamed;

final class CountingSpan extends Span2 {
    private int count;
    private final SpanListener listener;

    CountingSpan(int start, int end, SpanListener listener) {
        super(start, end);
        this.listener = listener;
    }

    int getCount() {
        return count;
    }

    SpanListener getListener() {
        return listener;
    }

    void increment() {
        count++;
    }
}
