/*
 * equals and hashCode each throw NullPointerException through throw null.
 */
package unnamed;

public final class NonComparable {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
