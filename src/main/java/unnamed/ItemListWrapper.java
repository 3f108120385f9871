/*
 * Wraps a list of SplitTrackEvent objects, which Gson serializes under the key "pf". Equality
 * ignores order but counts duplicates. equals groups the other wrapper's events by feature. Then,
 * for each of its own events, it removes the first remaining candidate with the same recordCount
 * and timestamp, and fails when none is left. hashCode adds up per-event hashes, so list order
 * does not change it, in line with the order-free equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class ItemListWrapper {
    @SerializedName("pf")
    public final List<SplitTrackEvent> items;

    public ItemListWrapper(List<SplitTrackEvent> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || ItemListWrapper.class != obj.getClass())
            return false;

        ItemListWrapper wrapper = (ItemListWrapper) obj;

        // A null items list on either side throws NullPointerException here.
        List<SplitTrackEvent> objectItems = new ArrayList<>(wrapper.items);
        List<SplitTrackEvent> myItems = new ArrayList<>(items);

        if (objectItems.size() != myItems.size())
            return false;

        // If the other list repeats a feature, all of its events with that feature are kept, and
        // each one can be matched only once.
        Map<Object, List<SplitTrackEvent>> map = new HashMap<>();
        for (SplitTrackEvent event : objectItems) {
            // Features are compared by their own equals and hashCode as map keys, and a null
            // feature is allowed.
            List<SplitTrackEvent> sameFeature = map.get(event.feature);
            if (sameFeature == null) {
                sameFeature = new ArrayList<>();
                map.put(event.feature, sameFeature);
            }
            sameFeature.add(event);
        }

        // With equal sizes, each own event must claim a distinct match: for example [A,A,B]
        // against [A,B,B] fails because the second A finds A's candidate list already empty.
        for (SplitTrackEvent event : myItems) {
            List<SplitTrackEvent> candidates = map.get(event.feature);
            boolean found = false;
            if (candidates != null) {
                for (int i = 0; i < candidates.size(); i++) {
                    SplitTrackEvent targetEvent = candidates.get(i);
                    // The feature already matched through the map, so only recordCount and
                    // timestamp are checked here.
                    if (event.recordCount == targetEvent.recordCount
                            && event.timestamp == targetEvent.timestamp) {
                        // Removing the match stops it from pairing with a later duplicate in this
                        // list.
                        candidates.remove(i);
                        found = true;
                        break;
                    }
                }
            }
            if (!found)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (SplitTrackEvent event : items) {
            // Addition ignores order, so permuted lists give the same hash, as equals needs.
            hash += Objects.hash(event.feature, event.recordCount, event.timestamp);
        }
        return hash;
    }
}
