/*
 * Supplies SimpleDependency objects from one lazily created shared factory, while get builds a new
 * SimpleDependency on every call.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link SimpleDependency} instances.
 */
public final class SingletonFactory implements Factory<SimpleDependency> {

    public static SingletonFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SimpleDependency createInstance() {
        return new SimpleDependency();
    }

    @Override
    public SimpleDependency get() {
        return createInstance();
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs that
     * initialization once.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();
    }
}
