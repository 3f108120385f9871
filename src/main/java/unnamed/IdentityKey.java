/*
 * A map key made of an object reference and an int. Two keys match only when they hold the same
 * instance and the same index.
 */
package unnamed;

// Key that compares its target by identity rather than by equals().
final class IdentityKey {
    private final Object target;
    private final int index;

    IdentityKey(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey) o;
        return target == other.target && index == other.index;
    }

    @Override
    public final int hashCode() {
        // Equal keys share an identity hash and an index, so their hashes agree. Example: identity
        // hash 2 with index 3 gives 2*65535+3 = 131073; int overflow simply wraps.
        return System.identityHashCode(target) * 65535 + index;
    }
}
