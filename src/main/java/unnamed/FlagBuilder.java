/*
 * Collects settings for configuration flags read from a content Uri and creates typed flags that
 * each keep a reference to this builder. withGServicesSkipped returns a new builder with
 * skipGServices set instead of changing this one, and every field is final. The double, long,
 * string and boolean factory methods each pass the builder, the flag name, its default value and
 * true to the matching flag class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class FlagBuilder {

    /**
     * defaultPrefix is fixed at null by its initializer, and no constructor sets it.
     */
    final String defaultPrefix = null;

    final Uri uri;
    final String gServicesPrefix;
    final String prefix;
    final boolean skipGServices;

    final boolean trustedOnly;
    final boolean cacheOnly;
    final boolean debugEnabled;

    final Mapper<Context, Boolean> contextPredicate;

    public FlagBuilder(Uri uri) {
        this(
                null,
                uri,
                "",
                "",
                /* skipGServices= */ false,
                /* trustedOnly= */ false,
                /* cacheOnly= */ false,
                /* hasExperiments= */ false,
                /* contextPredicate= */ null);
    }

    public final FlagBuilder withGServicesSkipped() {
        // A GServices prefix cannot be combined with skipping GServices; a non-empty prefix throws
        // IllegalStateException before any new builder is made.
        if (!gServicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        // Returns a fresh builder that keeps this builder's uri with skipGServices set to true;
        // this builder is left as it was.
        return new FlagBuilder(
                null,
                uri,
                gServicesPrefix,
                prefix,
                /* skipGServices= */ true,
                /* trustedOnly= */ false,
                /* cacheOnly= */ false,
                /* hasExperiments= */ false,
                /* contextPredicate= */ null);
    }

    public final ConfigFlag<Double> doubleFlag(String flagName, double defaultValue) {
        return new DoubleFlag(this, flagName, defaultValue, true);
    }

    public final ConfigFlag<Long> longFlag(String flagName, long defaultValue) {
        return new LongFlag(this, flagName, defaultValue, true);
    }

    public final ConfigFlag<String> stringFlag(String flagName, String defaultValue) {
        return new StringFlag(this, flagName, defaultValue, true);
    }

    public final ConfigFlag<Boolean> booleanFlag(String flagName, boolean defaultValue) {
        return new BooleanFlag(this, flagName, defaultValue, true);
    }

    private FlagBuilder(
            String defaultPrefix,
            Uri uri,
            String gServicesPrefix,
            String prefix,
            boolean skipGServices,
            boolean trustedOnly,
            boolean cacheOnly,
            boolean hasExperiements,
            Mapper<Context, Boolean> contextPredicate) {
        // Only uri and skipGServices come from the arguments. Both prefixes are set to empty
        // strings, trustedOnly, cacheOnly and debugEnabled to false, and the predicate to null.
        this.uri = uri;
        this.gServicesPrefix = "";
        this.prefix = "";
        this.skipGServices = skipGServices;
        this.trustedOnly = false;
        this.cacheOnly = false;
        this.debugEnabled = false;
        this.contextPredicate = null;
    }
}
