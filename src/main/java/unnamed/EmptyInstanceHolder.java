/*
 * Stateless singleton: the private constructor makes INSTANCE the only instance.
 */
package unnamed;

public final class EmptyInstanceHolder {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
    private EmptyInstanceHolder() {}

}
