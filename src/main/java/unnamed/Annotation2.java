/*
 * Deprecated immutable annotation: a timestamp, a required non-null text value and an optional
 * endpoint. Annotations sort by timestamp and then by value, while equality and hashing also take
 * the endpoint into account.
 */
package unnamed;

import java.util.Objects;

import zipkin2.Endpoint;

@Deprecated
public final class Annotation2 implements Comparable<Annotation2> {
    
public static Annotation2 create(long timestamp, String value,
        Endpoint endpoint) {
      return new Annotation2(timestamp, value, endpoint);
    }

    final long timestamp;
    final String value;
    final Endpoint endpoint;

    Annotation2(long timestamp, String value, Endpoint endpoint) {
      this.timestamp = timestamp;
      // Only the value is required; a null endpoint is allowed and is handled in equals and
      // hashCode.
      this.value = Objects.requireNonNull(value, "value == null");
      this.endpoint = endpoint;
    }

    @Override
    public int compareTo(Annotation2 that) {
      if (this == that) return 0;
      // The endpoint takes no part in ordering, so two annotations with the same timestamp and
      // value compare as 0 even if their endpoints differ.
      int byTimestamp = this.timestamp < that.timestamp ? -1 : (this.timestamp == that.timestamp ? 0 : 1);
      if (byTimestamp != 0) return byTimestamp;
      return this.value.compareTo(that.value);
    }

    public Endpoint getEndpoint() {
      return this.endpoint;
    }

    @Override public boolean equals(Object o) {
      if(o == this) return true;
      if(!(o instanceof Annotation2)) return false;
      Annotation2 that = (Annotation2)o;
      return this.timestamp == that.timestamp
          && this.value.equals(that.value)
          && (this.endpoint == null ? that.endpoint == null : this.endpoint.equals(that.endpoint));
    }

    public long getTimestamp() {
      return this.timestamp;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      // The timestamp is folded to 32 bits by XOR-ing its high and low halves. Because h is
      // already 1000003 at this point, the extra 1000003 cancels out. For timestamp 5, h becomes
      // 1000003 ^ (1000003 ^ 5) = 5.
      h ^= (int) (1000003 ^ ((timestamp >>> 32) ^ timestamp));
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= (endpoint == null) ? 0 : endpoint.hashCode();
      return h;
    }
}
