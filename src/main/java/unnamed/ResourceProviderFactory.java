/*
 * Dagger factory that builds a ResourceProvider on every get call by passing the context from its
 * provider to the module.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
    private final Module module;

    private final Provider<Context> contextProvider;

    public ResourceProviderFactory(Module module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceProvider get() {
        return proxyProvideResourceProvider(module, contextProvider.get());
    }

    public static ResourceProviderFactory create(Module module, Provider<Context> contextProvider) {
        // Only stores the arguments; the context is not resolved until get runs.
        return new ResourceProviderFactory(module, contextProvider);
    }

    public static ResourceProvider proxyProvideResourceProvider(Module instance, Context context) {
        // A null result from the module makes checkNotNull throw NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(instance.provideResourceProvider(context));
    }
}
