package unnamed;

import com.rennenia.firebase.ImageUploader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() asks the provider again on every call, so each call builds a new PhotoUploader.
 */
public final class ImageUploaderFactory implements Factory<PhotoUploader> {
    private final Provider<ImageUploader> uploaderProvider;

    public ImageUploaderFactory(Provider<ImageUploader> uploaderProvider) {
        this.uploaderProvider = uploaderProvider;
    }

    public static ImageUploaderFactory create(Provider<ImageUploader> uploaderProvider) {
        return new ImageUploaderFactory(uploaderProvider);
    }

    public static PhotoUploader newInstance(ImageUploader imageUploader) {
        return new PhotoUploader(imageUploader);
    }

    @Override
    public PhotoUploader get() {
        return newInstance(this.uploaderProvider.get());
    }
}
