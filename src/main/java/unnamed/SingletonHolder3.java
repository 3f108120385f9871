/*
 * Holds one eagerly created instance in INSTANCE; the private constructor prevents any other.
 */
package unnamed;

public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
    private SingletonHolder3() {
    }
}
