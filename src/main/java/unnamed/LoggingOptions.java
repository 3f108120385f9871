/*
 * Immutable value that holds a library name, an enable flag and an event type, exposed through
 * rec's getMimeType, isEnabled and getBitRate accessors. equals compares these three values
 * against any rec, and hashCode mixes the same three values.
 */
package unnamed;

/** Logging options of an ML Kit library. */
final class LoggingOptions extends rec {

  private final String libraryName;
  private final boolean enableFirelog;
  private final int firelogEventType;

  @Override
  public final String getMimeType() {
    return libraryName;
  }

  @Override
  public final boolean isEnabled() {
    return enableFirelog;
  }

  @Override
  public final int getBitRate() {
    return firelogEventType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o ==  this) {
      return true;
    }
    if (o instanceof rec) {
      rec c = (rec) o;
      // Equality is checked through the rec accessors, so a different rec implementation that
      // returns the same three values also compares equal.
      if (this.libraryName.equals(c.getMimeType()) && this.enableFirelog == c.isEnabled() && this.firelogEventType == c.getBitRate()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starting from 1, the hash is multiplied by 1000003 before each field is XORed in. The
    // boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
    int hash = 1;
    hash *= 1000003;
    // libraryName must be non-null: hashCode, equals and toString all call methods on it.
    hash ^= this.libraryName.hashCode();
    hash *= 1000003;
    hash ^= this.enableFirelog ? 1231 : 1237;
    hash *= 1000003;
    hash ^= this.firelogEventType;
    return hash;
  }

  @Override
  public final String toString() {
    String libraryName = this.libraryName;
    boolean enableFirelog = this.enableFirelog;
    int firelogEventType = this.firelogEventType;
    // The capacity is the name length plus 84 characters for the fixed text and the other two
    // values.
    StringBuilder sb = new StringBuilder(libraryName.length() + 84);
    sb.append("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableFirelog=").append(enableFirelog).append(", firelogEventType=").append(firelogEventType).append("}");
    return sb.toString();
  }

  LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, nec c) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

}
