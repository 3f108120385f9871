/*
 * Append-only list stored as a chain of fixed-size arrays, where each node has nodeSize value
 * slots plus one final slot that links to the next node. add fills the tail node and chains a new
 * one when it is full. Both traversals walk from head, stop scanning a node at its first null
 * slot, and end when the link is null.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public class LinkedArrayList<T> {

    final int nodeSize;

    final Object[] head;

    Object[] tail;

    /**
     * Count of values in the tail node only, not in the whole list.
     */
    int size;

    public LinkedArrayList(int nodeSize) {
        this.nodeSize = nodeSize;
        Object[] array = new Object[nodeSize + 1];
        this.tail = array;
        this.head = array;
    }

    public <U> boolean forEachWhile(EventObserver<? super U> observer) {
        Object[] a = head;
        int c = nodeSize;
        while (true) {
            if (a == null) {
                break;
            }
            for (int i = 0; i < c; i++) {

                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (NotificationLite.b(o, observer)) {
                    return true;
                }
            }
            a = (Object[]) a[c];
        }

        return false;
    }

    public void add(T value) {
        int s = nodeSize;
        int i = size;
        // With nodeSize 2, after adding a and b the tail is full, so adding c links a fresh node
        // through slot 2, stores c at index 0 and leaves size at 1.
        if (i == s) {
            Object[] next = new Object[s + 1];
            tail[s] = next;
            tail = next;
            i = 0;
        }
        tail[i] = value;
        size = i + 1;
    }

    public void forEach(ValuePredicate<? super T> consumer) {
        Object[] a = head;
        int c = nodeSize;

        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                @SuppressWarnings("unchecked") T v = (T) o;
                if (consumer.test(v)) {
                    return;
                }
            }
            Object[] next = (Object[]) a[c];
            a = next;
        }

    }

    public void setFirst(T value) {
        head[0] = value;
    }

    public interface ValuePredicate<T> extends ThrowingPredicate<T> {

        @Override
        boolean test(T value);
    }
}
