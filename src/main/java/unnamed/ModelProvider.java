/*
 * Dagger factory that returns a new SplitClientWrapper on every get. The factory itself is a
 * single instance, created on first use through a holder class.
 */
package unnamed;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<SplitClientWrapper> {
    public static ModelProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SplitClientWrapper newInstance() {
        return new SplitClientWrapper();
    }

    /**
     * The JVM creates INSTANCE only when getInstance first touches this holder, which gives lazy,
     * thread-safe singleton creation.
     */
    private static final class InstanceHolder {
        private static final ModelProvider INSTANCE = new ModelProvider();
    }

    @Override
    public SplitClientWrapper get() {
        return newInstance();
    }
}
