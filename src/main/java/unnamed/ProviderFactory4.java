package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the provider again and builds a new ProviderProduct; nothing is cached.
 */
public final class ProviderFactory4 implements Factory<ProviderProduct> {
    private final Provider<TrainingApi> provider;

    public ProviderFactory4(Provider<TrainingApi> provider) {
        this.provider = provider;
    }

    public static ProviderFactory4 create(Provider<TrainingApi> provider) {
        return new ProviderFactory4(provider);
    }

    public static ProviderProduct provideProduct(TrainingApi trainingApi) {
        return new ProviderProduct(trainingApi);
    }

    @Override
    public ProviderProduct get() {
        return provideProduct(this.provider.get());
    }
}
