package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.InputStream;

/**
 * Loads resources from asset {@link android.net.Uri}s using an {@link
 * android.content.res.AssetManager}.
 *
 * @param <Data> The type of data loaded for an asset.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    // Length of the "file:///android_asset/" prefix.
    private static final int ASSET_PREFIX_LENGTH = 22;
    private final AssetManager assetManager;
    private final AssetOpener<Data> assetOpener;

    /**
     * Creates a {@link DataFetcher} for a given asset path.
     *
     * @param <Data> The type of data that will be opened.
     */
    public interface AssetOpener<Data> {
        DataFetcher<Data> open(AssetManager assetManager, String path);
    }

    public AssetUriLoader(AssetManager assetManager, AssetOpener<Data> assetOpener) {
        this.assetManager = assetManager;
        this.assetOpener = assetOpener;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model),
                assetOpener.open(assetManager, model.toString().substring(ASSET_PREFIX_LENGTH)));
    }

    @Override
    public  boolean handles(Uri model) {
        return "file".equals(model.getScheme())
                && !model.getPathSegments().isEmpty() && "android_asset".equals(
                model.getPathSegments().get(0));
    }

    /**
     * Factory for producing {@link InputStream}s from {@link Uri}s for assets.
     */
    public static class AssetStreamLoaderFactory
            implements ModelLoaderFactory<Uri, InputStream>, AssetOpener<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * Uses the manager passed in by the loader, not this factory's own field.
         */
        @Override
        public DataFetcher<InputStream> open(AssetManager assetManager, String path) {
            return new StreamAssetPathFetcher(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            // The factory is also the opener, so every loader it builds yields InputStream
            // fetchers.
            return new AssetUriLoader<>(assetManager, this);
        }
    }

    /**
     * Factory for producing {@link ParcelFileDescriptor}s from {@link Uri}s for assets.
     */
    public static class AssetDescriptorLoaderFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            AssetOpener<ParcelFileDescriptor> {
        private final AssetManager assetManager;

        public AssetDescriptorLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> open(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry loaderRegistry) {
            // Same shape as the stream factory, but the loader yields ParcelFileDescriptor
            // fetchers.
            return new AssetUriLoader<>(assetManager, this);
        }
    }
}
