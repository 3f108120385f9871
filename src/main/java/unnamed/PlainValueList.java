/*
 * A raw List extension that adds appending an entry, indexed lookup, copying itself and conversion
 * to a plain List.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzape;

import java.util.List;

public interface PlainValueList extends List {

    void addEntry(zzape entry);

    Object getEntry(int index);

    PlainValueList copy();

    List toPlainList();
}
