package unnamed;

import io.split.android.client.dtos.DataType;

import java.util.Map;

/**
 * Matches an attribute value against a fixed long. For the DATETIME data type, both sides are
 * normalized through CollectionUtils before comparing. Equality and hashing depend only on the raw
 * value.
 */
public class EqualToMatcher implements ConditionMatcher {

    private final long value;
    private final long normalizedValue;
    private final DataType dataType;

    public EqualToMatcher(long value, DataType dataType) {
        this.value = value;
        this.dataType = dataType;
        // The expected value is normalized once here, so matches() only normalizes the incoming
        // value.
        this.normalizedValue = dataType == DataType.DATETIME ? CollectionUtils.normalizeDate(value) : value;
    }

    @Override
    public boolean matches(Object matchValue, String key, Map<String, Object> attributesMap, RequestFactory factory) {
        Long numberValue = dataType == DataType.DATETIME ? CollectionUtils.asNormalizedDate(matchValue) : CollectionUtils.asLong(matchValue);
        // A value that cannot be converted yields null and does not match; the Long is unboxed for
        // the numeric comparison.
        return (numberValue != null) && numberValue == normalizedValue;
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null)
            return false;

        if (this == otherObject)
            return true;

        if (!(otherObject instanceof EqualToMatcher))
            return false;

        EqualToMatcher other = (EqualToMatcher) otherObject;

        return this.value == other.value;
    }

    @Override
    public int hashCode() {

        int result = 17;

        // Folds the high and low 32 bits together. For value 5 the result is 31*17 + 5 = 532.
        result = 31 * result + (int) (value ^ (value >>> 32));

        return result;
    }

    @Override
    public String toString() {
        return "== " + value;
    }
}
