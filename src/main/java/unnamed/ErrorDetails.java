/*
 * Immutable value holding three integers and a required description, read through the Version
 * accessors: getMajor returns code, getMinor severity, getPatch retryCount and getPreRelease the
 * description.
 */
package unnamed;

import java.util.Objects;

final class ErrorDetails extends Version {
    private final int code;
    private final int severity;
    private final int retryCount;
    private final String description;

    ErrorDetails(int code, int severity, int retryCount, String string) {
        this.code = code;
        this.severity = severity;
        this.retryCount = retryCount;
        // A null description fails construction with a NullPointerException whose message is "Null
        // description".
        this.description = Objects.requireNonNull(string, "Null description");
    }

    @Override
    String getPreRelease() {
        return this.description;
    }

    @Override
    public int getMajor() {
        return this.code;
    }

    @Override
    int getMinor() {
        return this.severity;
    }

    @Override
    int getPatch() {
        return this.retryCount;
    }
}
