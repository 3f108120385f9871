/*
 * Keeps splits by name in memory, writes each change through to a PersistentSplitStorage, and
 * counts splits per lower-cased traffic type. Batched updates arrive as a SplitChange through
 * setListener, single splits through put and remove, and clearAll loads the splits from the
 * storage snapshot into memory. Both maps are concurrent, so null names and null traffic types
 * cannot be used as keys.
 */
package unnamed;

import io.split.android.client.dtos.Split;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplitCache implements SplitStorage {

    private PersistentSplitStorage storage;
    private long changeNumber;
    private long updateTimestamp;
    private Map<String, Split> splits;
    private Map<String, Integer> trafficTypeCounts;
    private String storageKey;

    public SplitCache(PersistentSplitStorage storage) {
        this.storage = Preconditions.checkNotNull(storage);
        // ConcurrentHashMap rejects null keys and values, so a split with a null name makes a put
        // throw.
        this.splits = new ConcurrentHashMap<>();
        this.trafficTypeCounts = new ConcurrentHashMap<>();
    }

    private int getTrafficTypeCount(String trafficType) {
        Integer count = this.trafficTypeCounts.get(trafficType);
        return count != null ? count : 0;
    }

    /**
     * A count of 1, or a type not present at all, removes the key instead of storing 0 or a
     * negative value: user at 2 becomes 1, and user at 1 is dropped.
     */
    private void decrementTrafficType(String trafficType) {
        if (trafficType == null) {
            return;
        }

        trafficType = trafficType.toLowerCase();
        int count = getTrafficTypeCount(trafficType);
        if (count > 1) {
            trafficTypeCounts.put(trafficType, --count);
        } else {
            trafficTypeCounts.remove(trafficType);
        }
    }

    private void incrementTrafficType(String trafficType) {
        if (trafficType == null) {
            return;
        }

        // Lower-casing makes User and user share one count.
        trafficType = trafficType.toLowerCase();
        int count = getTrafficTypeCount(trafficType);
        trafficTypeCounts.put(trafficType, ++count);
    }

    @Override
    public void setListener(SplitChange splitUpdate) {
        if (splitUpdate == null) {
            return;
        }
        List<Split> splitsToAdd = splitUpdate.getSplitsToAdd();
        List<Split> splitsToRemove = splitUpdate.getSplitsToRemove();

        // If a split already exists under the name, its old traffic type is decremented first, so
        // re-adding a split with an unchanged type leaves the count where it was: user at 1 is
        // removed, then set back to 1.
        if (splitsToAdd != null) {
            for (Split split : splitsToAdd) {
                Split currentSplit = this.splits.get(split.name);
                if (currentSplit != null && currentSplit.trafficTypeName != null) {
                    decrementTrafficType(currentSplit.trafficTypeName);
                }
                incrementTrafficType(split.trafficTypeName);
                this.splits.put(split.name, split);
            }
        }

        // Removals run after additions, so a name in both lists ends up removed.
        if (splitsToRemove != null) {
            for (Split split : splitsToRemove) {
                Split removedSplit = this.splits.remove(split.name);
                if (removedSplit != null) {
                    decrementTrafficType(removedSplit.trafficTypeName);
                }
            }
        }

        changeNumber = splitUpdate.getChangeNumber();
        updateTimestamp = splitUpdate.getUpdateTimestamp();
        // Memory is updated before persistence; if storage.update throws, the in-memory state
        // already holds the change.
        this.storage.update(splitUpdate);
    }

    @Override
    public void clearAll() {
        SplitsSnapshot storageEntity = this.storage.getSnapshot();
        List<Split> splits = storageEntity.getSplits();
        changeNumber = storageEntity.getChangeNumber();
        updateTimestamp = storageEntity.getUpdateTimestamp();
        storageKey = storageEntity.getStorageKey();
        // Snapshot entries are put over the current map, so names missing from the snapshot stay.
        for (Split split : splits) {
            this.splits.put(split.name, split);
        }
    }

    @Override
    public void put(Split split) {
        this.splits.put(split.name, split);
        this.storage.updateSplit(split);
    }

    @Override
    public Split get(String splitName) {
        return splits.get(splitName);
    }

    @Override
    public Map<String, Split> getAll() {
        return getSplits(null);
    }

    public Map<String, Split> getSplits(List<String> splitNames) {
        Map<String, Split> result = new HashMap<>();

        // Null or empty means all splits; otherwise, unknown names are skipped. The result is a
        // new HashMap, so callers can change it without touching the cache.
        if (splitNames == null || splitNames.isEmpty()) {
            result.putAll(splits);
            return result;
        }

        for (String splitName : splitNames) {
            Split split = splits.get(splitName);
            if (split != null) {
                result.put(splitName, split);
            }
        }

        return result;
    }

    @Override
    public void clear() {
        splits.clear();
        changeNumber = -1L;
        storage.clear();
    }

    @Override
    public String getName() {
        return this.storageKey;
    }

    @Override
    public void remove(String splitName) {
        Split removedSplit = this.splits.remove(splitName);
        if (removedSplit != null) {
            decrementTrafficType(removedSplit.trafficTypeName);
        }
        this.storage.remove(splitName);
    }

    @Override
    public long getLastUpdated() {
        return changeNumber;
    }

    @Override
    public long getChangeNumber() {
        return updateTimestamp;
    }
}
