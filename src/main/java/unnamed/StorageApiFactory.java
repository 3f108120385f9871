/*
 * Dagger factory that builds a new StorageApi around a SupportAttachmentApi on each get call,
 * pulling the dependency from the injected provider; the static create builds one directly from a
 * given instance.
 */
package unnamed;

import com.valvavan.network.api.storage.StorageApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageApiFactory implements Factory<StorageApi> {

    private final Provider<SupportAttachmentApi> provider;

    // region Constructor
    public StorageApiFactory(Provider<SupportAttachmentApi> provider) {
        this.provider = provider;
    }

    public static StorageApiFactory of(Provider<SupportAttachmentApi> provider) {
        return new StorageApiFactory(provider);
    }

    public static StorageApi create(SupportAttachmentApi attachmentsService) {
        return new StorageApi(attachmentsService);
    }
    // endregion

    @Override
    public StorageApi get() {
        return create(provider.get());
    }
}
