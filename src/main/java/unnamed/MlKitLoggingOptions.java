/*
 * An immutable LoggingOptions value that holds a library name, a Firelog switch and an event type;
 * equality, hashing and the string form are all derived from these three fields.
 */
package unnamed;

final class MlKitLoggingOptions extends LoggingOptions {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LoggingOptions and compares through its getters, so an equal value of
        // another subclass still matches.
        if (obj instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) obj;
            if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isEnableFirelog() && this.firelogEventType == other.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and xors over the three fields, using 1231 for true and 1237 for
        // false as Boolean.hashCode does. libraryName must be non-null here, in equals and in
        // toString.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        // The 84 extra characters cover the 68 label characters, 5 for the longest boolean and 11
        // for the longest int, so only the name length varies.
        StringBuilder sb = new StringBuilder(str.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    MlKitLoggingOptions(String str, boolean z, int i, LoggingOptionsToken token) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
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
