/*
 * Dagger factory that supplies an OrderMicroService. On every call, get() takes a Retrofit from
 * the provider and asks RetrofitServices.provideOrderMicroServices to build the service, with no
 * caching at this level. checkNotNullFromProvides throws if the module returns null. The static
 * create and provideService let generated components use either the factory or the bare call.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideServiceFactory implements Factory<OrderMicroService> {
	private final RetrofitServices module;
	private final Provider<Retrofit> retrofitProvider;
	
	public ProvideServiceFactory(final RetrofitServices module, final Provider<Retrofit> retrofitProvider) {
		super();
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}
	
	public static ProvideServiceFactory create(final RetrofitServices module, final Provider<Retrofit> retrofitProvider) {
		return new ProvideServiceFactory(module, retrofitProvider);
	}
	
	public static OrderMicroService provideService(final RetrofitServices module, final Retrofit retrofit) {
		return Preconditions.checkNotNullFromProvides(module.provideOrderMicroServices(retrofit));
	}
	
	@Override
	public OrderMicroService get() {
		return provideService(module, retrofitProvider.get());
	}
}
