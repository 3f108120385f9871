/*
 * Mutable pair whose equality and hash use both elements, with two nulls counting as equal.
 */
package unnamed;

public class Pair2<T> {
    T a;
    T b;

    public void set(T a, T b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object obj) {
        // The type argument is ignored, so pairs with equal elements match whatever T is.
        if (!(obj instanceof Pair2)) return false;
        Pair2<?> p = (Pair2<?>) obj;
        return equal(p.a, a) && equal(p.b, b);
    }

    private static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        // XOR ignores order: (x, y) and (y, x) hash alike, and (x, x) hashes to 0. Because set()
        // changes the hash, don't mutate a pair while it is a hash key.
        return (a == null ? 0 : a.hashCode()) ^ (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + a + " " + b + "}";
    }
}
