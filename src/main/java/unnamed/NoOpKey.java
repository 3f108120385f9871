/*
 * Both equals and hashCode throw a NullPointerException on any call.
 */
package unnamed;

public final class NoOpKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
