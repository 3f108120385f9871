/*
 * Holds three immutable logging settings: a library name, a flag and an event type. Equality,
 * hashing and a readable form all derive from exactly these three values. equals accepts any
 * LoggingOptions and compares through its getters, so instances of other implementations can
 * compare equal.
 */
package unnamed;

final class MlKitLoggingOptionsImpl extends LoggingOptions {

  private final String libraryName;

  private final boolean enableFirelog;

  private final int firelogEventType;

  @Override
  public final boolean equals(Object o) {
    // Identity is a quick accept before the field-by-field check.
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) o;
      // libraryName.equals assumes a non-null name; a null name would throw here.
      return this.libraryName.equals(that.getLibraryName())
          && this.enableFirelog == that.isEnableFirelog()
          && this.firelogEventType == that.getFirelogEventType();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplying by 1000003 and XOR-ing each field mixes all three fields, in the same field
    // order equals compares them.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.libraryName.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.enableFirelog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.firelogEventType;
    return h$;
  }

  @Override
  public final String toString() {
    String libraryName = this.libraryName;
    boolean enableFirelog = this.enableFirelog;
    int firelogEventType = this.firelogEventType;
    // The extra 84 characters only pre-size the builder for the fixed labels and the two values;
    // the builder grows if needed.
    return new StringBuilder(libraryName.length() + 84)
        .append("MLKitLoggingOptions{libraryName=")
        .append(libraryName)
        .append(", enableFirelog=")
        .append(enableFirelog)
        .append(", firelogEventType=")
        .append(firelogEventType)
        .append("}")
        .toString();
  }

  MlKitLoggingOptionsImpl(String libraryName, boolean enableFirelog, int firelogEventType, LoggingOptionsMarker value) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final int getFirelogEventType() {
    return this.firelogEventType;
  }

  @Override
  public final String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public final boolean isEnableFirelog() {
    return this.enableFirelog;
  }
}
