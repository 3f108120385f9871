/*
 * Abstract chart data base for entry collections. Both constructors delegate to the parent, one of
 * them forwarding varargs.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public abstract class DataSetCollection<T extends IEntryCollection<? extends Entry>>
        extends EntryProvider<T> {
    public DataSetCollection() {
    }

    public DataSetCollection(T... t) {
        super(t);
    }
}
