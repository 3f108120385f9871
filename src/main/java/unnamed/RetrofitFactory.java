/*
 * Dagger factory for a Retrofit instance built by the RetrofitClientFactory module from an OkHttp
 * client builder, a base URL, a Gson instance and an Authenticator. Each get call resolves all
 * four providers, in that order, and hands the values to provideRetrofit, which rejects a null
 * result.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final RetrofitClientFactory module;
    /**
     * Held as providers, so nothing is resolved when the factory is constructed or made through
     * create.
     */
    private final Provider<OkHttpClient.Builder> clientBuilder;
    private final Provider<String> baseUrl;
    private final Provider<Gson> gson;
    private final Provider<Authenticator> authenticatorProvider;

    public RetrofitFactory(
            RetrofitClientFactory module,
            Provider<OkHttpClient.Builder> clientBuilder,
            Provider<String> baseUrl,
            Provider<Gson> gson,
            Provider<Authenticator> authenticatorProvider) {
        this.module = module;
        this.clientBuilder = clientBuilder;
        this.baseUrl = baseUrl;
        this.gson = gson;
        this.authenticatorProvider = authenticatorProvider;
    }

    public static RetrofitFactory create(RetrofitClientFactory module, Provider<OkHttpClient.Builder> clientBuilder,
        Provider<String> baseUrl, Provider<Gson> gson, Provider<Authenticator> authenticatorProvider) {
        return new RetrofitFactory(module, clientBuilder, baseUrl, gson, authenticatorProvider);
    }

    public static Retrofit provideRetrofit(RetrofitClientFactory module, OkHttpClient.Builder client, String baseUrl,
        Gson gson, Authenticator authenticator) {
        // checkNotNull throws NullPointerException when createAuthenticatedRetrofit returns null,
        // instead of passing null on.
        return Preconditions.checkNotNull(module.createAuthenticatedRetrofit(client, baseUrl, gson, authenticator));
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, clientBuilder.get(), baseUrl.get(), gson.get(), authenticatorProvider.get());
    }
}
