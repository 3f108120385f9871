/*
 * Any equals or hashCode call throws NullPointerException, since throw null does so.
 */
package unnamed;

public final class ThrowingValueObject {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
