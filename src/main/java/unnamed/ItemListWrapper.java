package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

public class ItemListWrapper {
    @SerializedName("pf")
    public final List<SplitTrackEvent> items;

    public ItemListWrapper(List<SplitTrackEvent> items) {
        this.items = items;
    }

    /**
     * Equality ignores order. Items are matched by feature and compared on recordCount and
     * timestamp only, so other fields never affect the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || ItemListWrapper.class != obj.getClass())
            return false;

        ItemListWrapper wrapper = (ItemListWrapper) obj;

        List<SplitTrackEvent> objectItems = new ArrayList<>(wrapper.items);
        List<SplitTrackEvent> myItems = new ArrayList<>(items);

        if (objectItems.size() != myItems.size())
            return false;

        // If the other list repeats a feature, only its last event with that feature is kept for
        // matching.
        Map<Object, SplitTrackEvent> map = new HashMap<>();
        for (SplitTrackEvent event : objectItems) {
            map.put(event.feature, event);
        }

        for (SplitTrackEvent event : myItems) {
            SplitTrackEvent targetEvent = map.get(event.feature);
            if (targetEvent == null
                    || event.recordCount != targetEvent.recordCount
                    || event.timestamp != targetEvent.timestamp)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
