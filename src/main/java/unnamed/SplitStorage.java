/*
 * Storage contract for Split definitions keyed by name, with change-number and last-update values,
 * bulk load, clear and a listener.
 */
package unnamed;

import io.split.android.client.dtos.Split;

import java.util.Map;

public interface SplitStorage {
    Split get(String splitName);
    void remove(String splitName);
    void put(Split split);
    void clear();
    void load();
    long getChangeNumber();
    long getLastUpdated();
    Map<String, Split> getAll();
    void setListener(hy7 listener);
     String getName();

}
