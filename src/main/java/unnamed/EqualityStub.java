/*
 * Both equals and hashCode throw NullPointerException on every call, because throw null does that.
 */
package unnamed;

public final class EqualityStub {
    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
