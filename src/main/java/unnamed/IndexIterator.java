/*
 * Iterates over the character positions of the owner's string value and returns each index as a
 * new StringValue3 holding its decimal text; for "abc" it yields "0", "1" and "2". The length is
 * read again on every call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexIterator implements Iterator {
    private int index;
    final StringValue3 owner;

    @Override
    public final boolean hasNext() {
        return index < StringValue3.getValue(this.owner).length();
    }

    @Override
    public final Object next() {
        if (index < StringValue3.getValue(this.owner).length()) {
            int i = index;
            index = i + 1;
            return new StringValue3(String.valueOf(i));
        }
        throw new NoSuchElementException();
    }

    IndexIterator(StringValue3 stringValue3) {
        owner = stringValue3;
        index = 0;
    }
}
