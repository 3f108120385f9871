/*
 * Caches the phenotype content URI for the measurement package, so it is parsed once and reused
 * afterwards.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.ArrayMap;

public final class PhenotypeUris {
    private static final ArrayMap<String, Uri> URI_CACHE = new ArrayMap<>();

    /**
     * synchronized because ArrayMap is not thread-safe, and so that concurrent first calls cannot
     * both build and store the URI.
     */
    public static synchronized Uri getPhenotypeUri(String str) {
        Uri uri = URI_CACHE.get("com.google.android.gms.measurement");
        if (uri == null) {
            String valueOf = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
            uri = Uri.parse(valueOf.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(valueOf) : new String("content://com.google.android.gms.phenotype/"));
            URI_CACHE.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
