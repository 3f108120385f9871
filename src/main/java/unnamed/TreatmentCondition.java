package unnamed;

import io.split.android.client.dtos.ConditionType;
import io.split.android.client.dtos.Partition;

import java.util.List;

public final class TreatmentCondition {

    private final ConditionType conditionType;
    private final ConditionMatcher          matcher;
    private final List<Partition>           partitions;
    private final String                    label;

    public TreatmentCondition(ConditionType conditionType, ConditionMatcher matcher, List<Partition> partitions, String label) {
        this.conditionType = conditionType;
        this.matcher = matcher;
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getPartitions, equals and hashCode.
        this.partitions = partitions;
        this.label = label;
    }

    public ConditionType getConditionType() {
        return conditionType;
    }

    public String getLabel() {
        return label;
    }

    public ConditionMatcher getMatcher() {
        return matcher;
    }

    public List<Partition> getPartitions() {
        return partitions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TreatmentCondition)) {
            return false;
        }

        TreatmentCondition other = (TreatmentCondition) obj;

        // matcher must be non-null here, or equals throws NullPointerException.
        boolean isEqual = matcher.equals(other.matcher);
        if (!isEqual) {
            return isEqual;
        }

        // Partitions compare by position, so [on 50, off 50] and [off 50, on 50] are not equal.
        if (partitions.size() != other.partitions.size()) {
            return false;
        }

        for (int index = 0; index < partitions.size(); index++) {
            Partition partition = partitions.get(index);
            Partition otherPartition = other.partitions.get(index);
            // Non-short-circuit & keeps the loop running after a mismatch; the result stays false
            // once any pair differs.
            isEqual = isEqual &
                    (partition.size == otherPartition.size &&
                            partition.treatment.equals(otherPartition.treatment));
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Uses the same fields as equals, so equal conditions get equal hashes.
        result = 31 * result + matcher.hashCode();

        int partitionsHash = 17;

        // Mixes treatment then size for each partition in list order; a null treatment throws
        // NullPointerException.
        for (Partition partition : partitions) {
            partitionsHash = 31 * partitionsHash + partition.treatment.hashCode();
            partitionsHash = 31 * partitionsHash + partition.size;
        }

        result = 31 * result + partitionsHash;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(matcher);
        stringBuilder.append(" then split ");
        Boolean first = true;

        // Example: partitions 50:on and 50:off render as the matcher text, then " then split
        // 50:on,50:off".
        for (Partition partition : partitions) {

            if (!first) {
                stringBuilder.append(',');
            }

            stringBuilder.append(partition.size)
                         .append(':')
                         .append(partition.treatment);

            first = false;
        }

        return stringBuilder.toString();
    }

}
