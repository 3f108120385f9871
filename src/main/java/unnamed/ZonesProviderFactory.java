/*
 * Dagger factory that builds a new ZonesProvider on each get, from a Context and a ZonesService
 * resolved from their providers at that moment.
 */
package unnamed;

import android.content.Context;

import com.valvavan.rennenia.providers.ZonesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZonesProviderFactory implements Factory<ZonesProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<ZonesService> zonesServiceProvider;

    public ZonesProviderFactory(Provider<Context> contextProvider, Provider<ZonesService> zonesServiceProvider) {
        this.contextProvider = contextProvider;
        this.zonesServiceProvider = zonesServiceProvider;
    }

    public static ZonesProviderFactory create(Provider<Context> contextProvider, Provider<ZonesService> zonesServiceProvider) {
        return new ZonesProviderFactory(contextProvider, zonesServiceProvider);
    }

    /**
     * Static path for building a ZonesProvider from objects already in hand; get also uses it.
     */
    public static ZonesProvider provideZonesProvider(Context context, ZonesService zonesService) {
        return new ZonesProvider(context, zonesService);
    }

    @Override
    public ZonesProvider get() {
        // Nothing is cached: each call resolves both providers again and constructs a new
        // provider.
        return provideZonesProvider(contextProvider.get(), zonesServiceProvider.get());
    }
}
