/*
 * equals and hashCode both throw a NullPointerException on every call.
 */
package unnamed;

public final class ThrowingPlaceholder {
    @Override
    public final boolean equals(Object genericNative) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
