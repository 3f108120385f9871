/*
 * Immutable value of a library name, an enable flag and an int event type, read through
 * CommonLogConfig's getName, isEnabled and getLevel. equals accepts any CommonLogConfig and
 * compares through those getters, so an instance of another subclass with the same three values
 * counts as equal.
 */
package unnamed;

final class MlKitLoggingOptions2 extends CommonLogConfig {

  private final String libraryName;

  private final boolean enableFirelog;

  private final int firelogEventType;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CommonLogConfig) {
      CommonLogConfig that = (CommonLogConfig) obj;
      return this.libraryName.equals(that.getName()) && this.enableFirelog == that.isEnabled()
          && this.firelogEventType == that.getLevel();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the three fields using the multiplier 1000003; the flag contributes 1231 for true and
    // 1237 for false, the same values Boolean.hashCode gives.
    return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237
        : 1231)) * 1000003) ^ this.firelogEventType;
  }

  @Override
  public final String toString() {
    String libraryName = this.libraryName;
    boolean enableFirelog = this.enableFirelog;
    int firelogEventType = this.firelogEventType;
    // The capacity is the name length plus 84. The fixed text is 68 characters, plus 5 for "false"
    // and 11 for the longest int, so the builder never has to grow.
    StringBuilder sb = new StringBuilder(libraryName.length() + 84);
    sb.append("MLKitLoggingOptions{libraryName=");
    sb.append(libraryName);
    sb.append(", enableFirelog=");
    sb.append(enableFirelog);
    sb.append(", firelogEventType=");
    sb.append(firelogEventType);
    sb.append("}");
    return sb.toString();
  }

  MlKitLoggingOptions2(String libraryName, boolean enableFirelog,
      int firelogEventType, LoggingOptionsMarker marker) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final int getLevel() {
    return this.firelogEventType;
  }

  @Override
  public final String getName() {
    return this.libraryName;
  }

  @Override
  public final boolean isEnabled() {
    return this.enableFirelog;
  }
}
