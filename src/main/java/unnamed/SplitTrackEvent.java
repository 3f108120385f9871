/*
 * Value object for a tracked record holding a feature, a timestamp and a record count, serialized
 * under the short keys f, m and rc. equals and hashCode use those three fields. storageId is a
 * separate transient id that getId() returns.
 */
package unnamed;

import io.split.android.client.dtos.Identifiable;

public class SplitTrackEvent implements Identifiable {
    @SerializedKey("f")
    public final String feature;
    public transient long storageId;
    @SerializedKey("m")
    public final long timestamp;
    @SerializedKey("rc")
    public final int recordCount;

    public SplitTrackEvent(String feature, long timestamp, int recordCount) {
        this.feature = feature;
        this.timestamp = timestamp;
        this.recordCount = recordCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SplitTrackEvent.class != o.getClass()) return false;

        SplitTrackEvent that = (SplitTrackEvent) o;

        return feature.equals(that.feature) && timestamp == that.timestamp && recordCount == that.recordCount;
    }

    @Override
    public long getId() {
        return storageId;
    }

    @Override
    public int hashCode() {
        // Hashes the concatenated text, so equal events hash alike. Unequal events may collide:
        // ("a", 10, 2) and ("a1", 0, 2) both give "a102".
        return String.format("%s%d%d", feature, timestamp, recordCount).hashCode();
    }
}
