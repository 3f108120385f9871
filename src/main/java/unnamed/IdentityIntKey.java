/*
 * Pairs an object, compared by reference identity rather than equals, with an int tag, so the pair
 * can act as a hash key: two keys match only for the same instance and tag.
 */
package unnamed;

final class IdentityIntKey {

    private final Object reference;
    private final int tag;

    IdentityIntKey(Object reference, int tag) {
        this.reference = reference;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey that = (IdentityIntKey) o;
        return reference == that.reference && tag == that.tag;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash to stay consistent with the == check in equals; the product may
        // overflow and wrap, which still gives a usable hash.
        return System.identityHashCode(reference) * 0xFFFF + tag;
    }

}
