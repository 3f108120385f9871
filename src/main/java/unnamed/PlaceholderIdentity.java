/*
 * Both equals and hashCode throw NullPointerException, through throw null, on every call.
 */
package unnamed;

public final class PlaceholderIdentity {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
