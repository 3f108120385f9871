/*
 * Dagger factory for PollServices: each get takes a Retrofit from the provider and passes it to
 * RetrofitServices.providePollServices, caching nothing itself.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PollServicesFactory implements Factory<PollServices> {
    private final RetrofitServices module;

    private final Provider<Retrofit> retrofitProvider;

    public PollServicesFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PollServicesFactory create(RetrofitServices module,
                                            Provider<Retrofit> retrofitProvider) {
        return new PollServicesFactory(module, retrofitProvider);
    }

    public static PollServices provideApi(RetrofitServices instance, Retrofit retrofit) {
        // Throws if the module method returns null, instead of letting null into the graph.
        return Preconditions.checkNotNullFromProvides(instance.providePollServices(retrofit));
    }

    @Override
    public PollServices get() {
        return provideApi(module, retrofitProvider.get());
    }
}
