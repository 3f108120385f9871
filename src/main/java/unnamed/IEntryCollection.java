/*
 * Extends g64, with the element type limited to chart Entry subclasses, and adds one int-returning
 * method, w0.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface IEntryCollection<T extends Entry> extends g64<T> {

    int w0();
}
