/*
 * A shared instance whose equals treats every DefaultSingleton as equal and whose hashCode is the
 * class's, matching that equality.
 */
package unnamed;

public final class DefaultSingleton extends BaseSingleton {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DefaultSingleton;
    }

    @Override
    public final int hashCode() {
        return DefaultSingleton.class.hashCode();
    }

    @Deprecated
    public DefaultSingleton() {}
}
