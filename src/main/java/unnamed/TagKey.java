/*
 * Holds a required tag key with an optional value and endpoint; equals and hashCode cover all
 * three fields and treat two nulls as equal.
 */
package unnamed;

import java.util.Objects;

import zipkin2.Endpoint;

@Deprecated
public final class TagKey implements Comparable<TagKey> {
  final String key;
  final String value;
  final Endpoint endpoint;

  TagKey(String key, String value, Endpoint endpoint) {
    Objects.requireNonNull(key, "key == null");
    this.key = key;
    this.value = value;
    this.endpoint = endpoint;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TagKey)) return false;
    TagKey that = (TagKey) o;
    return this.key.equals(that.key)
      && (this.value == null ? that.value == null : this.value.equals(that.value))
      && (this.endpoint == null ? that.endpoint == null : this.endpoint.equals(that.endpoint));
  }

  public Endpoint getEndpoint() {
    return endpoint;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  @Override public int compareTo(TagKey that) {
    if (this == that) return 0;
    // Ordering uses only the key, so two TagKeys that differ only in value or endpoint compare as
    // 0 while equals returns false.
    return this.key.compareTo(that.key);
  }

  @Override public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0; int
    // overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (endpoint == null) ? 0 : endpoint.hashCode();
    return h;
  }

}
