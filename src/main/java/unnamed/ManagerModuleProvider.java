/*
 * Dagger factory that asks the module for a CourierType on every get, with no caching. It throws
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package unnamed;

import com.valvavan.rennenia.di.modules.ManagerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModuleProvider implements Factory<CourierType> {
    private final ManagerModule module;

    public ManagerModuleProvider(ManagerModule module) {
        this.module = module;
    }

    public static ManagerModuleProvider create(ManagerModule module) {
        return new ManagerModuleProvider(module);
    }

    /**
     * Static so generated code can call the provider method directly without building a factory
     * instance.
     */
    public static CourierType provide(ManagerModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCourierType());
    }

    @Override
    public CourierType get() {
        return provide(module);
    }
}
