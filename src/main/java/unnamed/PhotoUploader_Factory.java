/*
 * Dagger factory that builds a PhotoUploader from an ImageUploader provider.
 */
package unnamed;

import com.rennenia.firebase.ImageUploader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoUploader_Factory implements Factory<PhotoUploader> {
    private final Provider<ImageUploader> uploaderProvider;

    public PhotoUploader_Factory(Provider<ImageUploader> uploaderProvider) {
        this.uploaderProvider = uploaderProvider;
    }

    public static PhotoUploader_Factory create(Provider<ImageUploader> uploaderProvider) {
        return new PhotoUploader_Factory(uploaderProvider);
    }

    /**
     * Builds a PhotoUploader directly from an ImageUploader, without a provider.
     */
    public static PhotoUploader newInstance(ImageUploader imageUploader) {
        return new PhotoUploader(imageUploader);
    }

    /**
     * Asks the provider on every call and returns a new PhotoUploader each time; nothing is cached
     * here.
     */
    @Override
    public PhotoUploader get() {
        return newInstance(this.uploaderProvider.get());
    }
}
