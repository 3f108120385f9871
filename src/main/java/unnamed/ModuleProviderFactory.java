/*
 * Dagger factory for ModuleProvider with one shared instance created on first use of
 * InstanceHolder; get calls ModuleProviderModule.provide and passes the result through
 * Preconditions2.checkNonNullMessage.
 */
package unnamed;

import dagger.internal.Factory;

public final class ModuleProviderFactory implements Factory<ModuleProvider> {

    private static final class InstanceHolder {
        private static final ModuleProviderFactory INSTANCE = new ModuleProviderFactory();
    }

    public static ModuleProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ModuleProvider provideNonNull() {
        return Preconditions2.checkNonNullMessage(ModuleProviderModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModuleProvider get() {
        return provideNonNull();
    }
}
