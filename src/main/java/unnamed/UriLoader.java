/*
 * Glide model loader for local URIs. It accepts only file, android.resource and content schemes,
 * and delegates fetching to a factory chosen by data type. Each nested factory both creates a
 * UriLoader around itself and builds a fetcher for one data type using a ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * The set of accepted schemes is fixed and cannot be modified.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList(
                    ContentResolver.SCHEME_FILE,
                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                    ContentResolver.SCHEME_CONTENT)));
    private final UriFetcherFactory<Data> dataFetcherFactory;

    public UriLoader(UriFetcherFactory<Data> dataFetcherFactory) {
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int i, int i2, Options options) {
        // The cache key depends only on the Uri. Width, height and options affect neither the key
        // nor the fetcher.
        return new ModelLoader.LoadData<Data>(new ObjectKey(uri), dataFetcherFactory.build(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // A Uri without a scheme gives null, which HashSet.contains reports as absent, so such a
        // Uri is not handled.
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Builds the fetcher for a given Uri; one implementation exists per output data type.
     */
    public interface UriFetcherFactory<Data> {
        DataFetcher<Data> build(Uri uri);
    }

    /**
     * Acts both as the registry's loader factory and as the fetcher factory that the loader uses.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> build(Uri uri) {
            // Opens the Uri as an AssetFileDescriptor through the content resolver.
            return new AssetFileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(LoaderRegistry multiModelLoaderFactory) {
            // The registry argument is not used; the loader gets this factory for building
            // fetchers.
            return new UriLoader<>(this);
        }
    }

    public static class FileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver contentResolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> build(Uri uri) {
            // Opens the Uri as a ParcelFileDescriptor.
            return new FileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry multiModelLoaderFactory) {
            return new UriLoader<>(this);
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        private final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> build(Uri uri) {
            // Opens the Uri as an InputStream.
            return new StreamLocalUriFetcher(this.contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry multiModelLoaderFactory) {
            return new UriLoader<>(this);
        }
    }
}
