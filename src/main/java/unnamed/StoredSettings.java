/*
 * Key-value settings record with a name, priority, retry policy, timestamp and expiry, plus a map
 * of string values. Values of any supported type are stored as strings through the builder's put
 * methods and parsed back by the typed getters. builder starts from an empty map; toBuilder copies
 * the current map, so changes to the new builder leave this instance's values untouched. Concrete
 * storage of the fields is left to StoredSettingsImpl.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class StoredSettings {

  public abstract String getName();

  public abstract Integer getPriority();

  /**
   * Mutable builder whose put methods write straight into the map returned by getValues and return
   * the builder for chaining.
   */
  public abstract static class StoredSettingsBuilder {

    public abstract StoredSettingsBuilder setName(String value);

    public abstract StoredSettingsBuilder setPriority(Integer value);

    protected abstract StoredSettingsBuilder setValues(Map<String, String> value);

    public abstract StoredSettingsBuilder setRetryPolicy(RetryPolicy value);

    public abstract StoredSettingsBuilder setTimestamp(long value);

    public abstract StoredSettingsBuilder setExpiry(long value);

    protected abstract Map<String, String> getValues();

    public abstract StoredSettings build();

    public final StoredSettingsBuilder putString(String key, String value) {
      this.getValues().put(key, value);
      return this;
    }

    /**
     * The int is stored as its decimal string, so putInt("n", 42) keeps "42" and getInt("n") later
     * parses it back to 42.
     */
    public final StoredSettingsBuilder putInt(String key, int value) {
      this.getValues().put(key, String.valueOf(value));
      return this;
    }

    public final StoredSettingsBuilder putLong(String key, long value) {
      this.getValues().put(key, String.valueOf(value));
      return this;
    }

  }

  protected abstract Map<String, String> getValues();

  public abstract RetryPolicy getRetryPolicy();

  public abstract long getTimestamp();

  public abstract long getExpiry();

  public static StoredSettingsBuilder builder() {
    return new StoredSettingsImpl.Builder().setValues(new HashMap<String, String>());
  }

  /**
   * A missing key yields the empty string rather than null.
   */
  public final String getString(final String key) {
    final String value = getValues().get(key);
    if(value == null) return "";
    return value;
  }

  /**
   * A missing key yields 0; a stored value that is not a valid integer makes Integer.valueOf throw
   * NumberFormatException.
   */
  public final int getInt(final String key) {
    final String value = getValues().get(key);
    if(value == null) return 0;
    return Integer.valueOf(value);
  }

  /**
   * A missing key yields 0, and a stored value outside the long range or not numeric throws
   * NumberFormatException.
   */
  public final long getLong(final String key) {
    final String value = getValues().get(key);
    if(value == null) return 0;
    return Long.valueOf(value);
  }

  /**
   * Wraps the map in a read-only view, so callers cannot modify the settings through it, though
   * the view still reflects the underlying map.
   */
  public final Map<String, String> getAll() {
    return Collections.unmodifiableMap(getValues());
  }

  /**
   * Copies every scalar field and a new HashMap of the values into a fresh builder, so the result
   * can be changed without affecting this instance.
   */
  public StoredSettingsBuilder toBuilder() {
    return new StoredSettingsImpl.Builder()
        .setName(getName())
        .setPriority(getPriority())
        .setRetryPolicy(getRetryPolicy())
        .setTimestamp(getTimestamp())
        .setExpiry(getExpiry())
        .setValues(new HashMap<>(getValues()));
  }

}
