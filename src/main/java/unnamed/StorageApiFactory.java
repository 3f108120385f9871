package unnamed;

import com.valvavan.network.api.storage.StorageApi;

/**
 * A new StorageApi is built on every get, with no caching between calls.
 */
public final class StorageApiFactory implements qz2<StorageApi> {

    private final w48<SupportAttachmentApi> provider;

    // region Constructor
    public StorageApiFactory(w48<SupportAttachmentApi> provider) {
        this.provider = provider;
    }

    public static StorageApiFactory of(w48<SupportAttachmentApi> provider) {
        return new StorageApiFactory(provider);
    }

    /**
     * This static form lets callers build a StorageApi without a provider.
     */
    public static StorageApi create(SupportAttachmentApi attachmentsService) {
        return new StorageApi(attachmentsService);
    }
    // endregion

    @Override
    public StorageApi get() {
        return create(provider.get());
    }
}
