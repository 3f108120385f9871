/*
 * Model loader that turns an integer Android resource id into an android.resource URI and
 * delegates loading to a URI loader. This lets one URI pipeline serve resource ids for several
 * output types. Each nested factory builds a ResourceUriLoader with its Resources and a delegate
 * for its output type. The delegate comes from the registry, except in the Uri factory, which uses
 * UriLoaders.passThrough. An id that does not resolve yields null load data instead of an
 * exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelDataLoader<Integer, Data> {
    private final Resources resources;
    /**
     * This delegate does the actual loading once the id has become a URI.
     */
    private final ModelDataLoader<Uri, Data> uriLoader;

    public ResourceUriLoader(Resources resources, ModelDataLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(Integer num, int i, int i2, LoadOptions options) {
        Uri resourceIdToUri = resourceIdToUri(num);
        // Null tells the caller this loader cannot load the id, and the size and options are then
        // unused.
        if (resourceIdToUri == null) {
            return null;
        }
        return this.uriLoader.buildLoadData(resourceIdToUri, i, i2, options);
    }

    private Uri resourceIdToUri(Integer num) {
        try {
            // The URI joins the package, type and entry names that Resources reports for the id,
            // separated by slashes after the scheme prefix. Any of the three lookups can throw
            // NotFoundException for an unknown id.
            return Uri.parse("android.resource://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            // Level 5 is Log.WARN, so the warning with the bad id is logged only when that level
            // is enabled for the tag.
            if (Log.isLoggable("ResourceLoader", 5)) {
                String str = "ResourceLoader";
                StringBuilder sb = new StringBuilder();
                sb.append("Received invalid resource id: ");
                sb.append(num);
                Log.w(str, sb.toString(), e);
            }
            return null;
        }
    }

    @Override
    public boolean handles(Integer num) {
        // Every Integer is accepted here. Ids that do not resolve are filtered later, when
        // buildLoadData returns null.
        return true;
    }

    public static final class AssetFileDescriptorFactory implements ModelDataLoaderFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelDataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry registry) {
            // The delegate is whatever the registry builds for Uri to AssetFileDescriptor. The
            // other factories repeat this pattern for their own types.
            return new ResourceUriLoader(this.resources, registry.buildLoader(Uri.class, AssetFileDescriptor.class));
        }

    }

    public static class ParcelFileDescriptorFactory implements ModelDataLoaderFactory<Integer, ParcelFileDescriptor> {
        private final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelDataLoader<Integer, ParcelFileDescriptor> build(LoaderRegistry multiModelLoaderFactory) {
            return new ResourceUriLoader(this.resources, multiModelLoaderFactory.buildLoader(Uri.class, ParcelFileDescriptor.class));
        }

    }

    public static class StreamFactory implements ModelDataLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelDataLoader<Integer, InputStream> build(LoaderRegistry multiModelLoaderFactory) {
            return new ResourceUriLoader(this.resources, multiModelLoaderFactory.buildLoader(Uri.class, InputStream.class));
        }

    }

    public static class UriFactory implements ModelDataLoaderFactory<Integer, Uri> {
        private final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelDataLoader<Integer, Uri> build(LoaderRegistry multiModelLoaderFactory) {
            // Unlike the other factories, this one never consults the registry.
            return new ResourceUriLoader(this.resources, UriLoaders.passThrough());
        }

    }

}
