package unnamed;

import android.content.Context;

import com.valvavan.rennenia.providers.ZonesProvider;

public final class ZonesProviderFactory implements Factory<ZonesProvider> {
    private final Provider2<Context> contextProvider;
    private final Provider2<ZonesService> zonesServiceProvider;

    public ZonesProviderFactory(Provider2<Context> contextProvider, Provider2<ZonesService> zonesServiceProvider) {
        this.contextProvider = contextProvider;
        this.zonesServiceProvider = zonesServiceProvider;
    }

    public static ZonesProviderFactory create(Provider2<Context> contextProvider, Provider2<ZonesService> zonesServiceProvider) {
        return new ZonesProviderFactory(contextProvider, zonesServiceProvider);
    }

    public static ZonesProvider provideZonesProvider(Context context, ZonesService zonesService) {
        return new ZonesProvider(context, zonesService);
    }

    @Override
    public ZonesProvider get() {
        return provideZonesProvider(contextProvider.get(), zonesServiceProvider.get());
    }
}
