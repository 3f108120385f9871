/*
 * equals and hashCode throw NullPointerException on every call, through throw null.
 */
package unnamed;

public final class UnimplementedStub {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
