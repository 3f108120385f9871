/*
 * Glide model loader that turns a content Uri into a local File by querying the content resolver
 * for the Uri's "_data" column. The factory builds a loader per registry, the loader wraps each
 * Uri in a fetcher keyed by the Uri, and the fetcher runs the query synchronously in loadData and
 * reports either the File or a FileNotFoundException to Glide's callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Resolves a content {@link Uri} to the {@link File} stored in its "_data" column.
 */
public final class ContentUriFileLoader implements ModelLoader<Uri, File> {

    private final Context context;

    public ContentUriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(Uri model, int width, int height, Options options) {
        // The Uri itself is the cache key, so width, height and options play no part in caching or
        // loading.
        return new LoadData<>(new ObjectKey(model), new ContentUriFileFetcher(context, model));
    }

    @Override
    public boolean handlesUri(Uri uri) {
        // Which Uris are accepted is decided entirely by UriSupport.isSupported.
        return UriSupport.isSupported(uri);
    }

    public static final class ContentUriFileLoaderFactory implements ModelLoaderFactory<Uri, File> {

        private final Context context;

        public ContentUriFileLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, File> build(LoaderRegistry loaderRegistry) {
            return new ContentUriFileLoader(context);
        }
    }

    private static class ContentUriFileFetcher implements DataFetcher<File> {

        /**
         * Only the file path column is requested, keeping the cursor to one column.
         */
        private static final String[] PROJECTION = {"_data"};
        private final Context context;
        private final Uri uri;

        ContentUriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super File> callback) {
            Cursor cursor =
                    context.getContentResolver().query(uri, PROJECTION, null /*selection*/, null /*selectionArgs*/,
                            null /*sortOrder*/);
            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // If the provider has no "_data" column this throws, and the exception
                        // leaves loadData rather than reaching the callback.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    // The cursor is closed even if reading the column throws.
                    cursor.close();
                }
            }
            // A null cursor, an empty result or a null or empty path all end as a load failure; a
            // non-empty path is returned as a File without checking that it exists.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }

        /**
         * Nothing to release: the cursor is already closed before loadData returns.
         */
        @Override
        public void cleanup() {

        }

        /**
         * The query runs to completion inside loadData, so there is nothing to cancel.
         */
        @Override
        public void cancel() {

        }

        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
