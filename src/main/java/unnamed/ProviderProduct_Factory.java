/*
 * Dagger factory whose get builds a new ProviderProduct from the TrainingApi its provider
 * supplies. create and provideProduct offer the same steps as static methods.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderProduct_Factory implements Factory<ProviderProduct> {
    private final Provider<TrainingApi> provider;

    public ProviderProduct_Factory(Provider<TrainingApi> provider) {
        this.provider = provider;
    }

    public static ProviderProduct_Factory create(Provider<TrainingApi> provider) {
        return new ProviderProduct_Factory(provider);
    }

    public static ProviderProduct provideProduct(TrainingApi trainingApi) {
        return new ProviderProduct(trainingApi);
    }

    @Override
    public ProviderProduct get() {
        // The api is resolved at call time, not when the factory is built.
        return provideProduct(this.provider.get());
    }
}
