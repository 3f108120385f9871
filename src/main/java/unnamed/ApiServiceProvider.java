/*
 * Dagger factory that builds a SlotsService on each get. It takes a Retrofit from its provider and
 * passes it to RetrofitServices.provideSlotsService; nothing is cached here.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceProvider implements Factory<SlotsService> {

    private final RetrofitServices module;
    private final Provider<Retrofit> retrofit;

    public ApiServiceProvider(RetrofitServices module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static ApiServiceProvider create(RetrofitServices module, Provider<Retrofit> retrofit) {
        return new ApiServiceProvider(module, retrofit);
    }

    public static SlotsService provideService(RetrofitServices module, Retrofit retrofit) {
        // Throws if the module returns null, so callers never receive null.
        return Preconditions.checkNotNull(module.provideSlotsService(retrofit));
    }

    @Override
    public SlotsService get() {
        return provideService(this.module, this.retrofit.get());
    }
}
