/*
 * Wraps a DetectorBuilder and serializes what it builds into bytes. When logLevel is 0 the output
 * is JSON text encoded as UTF-8; otherwise it is the bytes returned by the g0 path. The held
 * settings and the wrapped source are both changed by serialize and the with methods, so changes
 * are seen by anyone sharing those objects. getNetworkOperator performs a full build just to read
 * one value from the results.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.g0;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.j6;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzll;

import java.io.UnsupportedEncodingException;

public final class ProtoLogBuilder {

    private final DetectorBuilder source;
    private Builder settings;
    private final int sourceType;

    private ProtoLogBuilder(DetectorBuilder source, int sourceType) {
        this.settings = new Builder();
        this.source = source;
        // Called again in serialize, so the environment is checked at creation and before each
        // encoding.
        LoggingEnvironment.ensureReady();
        this.sourceType = sourceType;
    }

    public static ProtoLogBuilder forDefaultSource(DetectorBuilder source) {
        return new ProtoLogBuilder(source, 0);
    }

    public static ProtoLogBuilder forSourceType(DetectorBuilder source, int sourceType) {
        return new ProtoLogBuilder(source, 1);
    }

    public final String getNetworkOperator() {
        DetectionOptions resultsOptions = source.build().getResults();
        // Returns the literal "NA" when the built options have no results object or when z9d.b
        // accepts the device id. Otherwise the id is passed through gv7.k.
        if (resultsOptions == null || z9d.b(resultsOptions.getDeviceId())) {
            return "NA";
        }
        return gv7.k(resultsOptions.getDeviceId());
    }

    public final byte[] serialize(int logLevel, boolean isReleaseBuild) {
        // logLevel ^ 1 equals 1 only when logLevel is 0. Trace: 0 gives 1, so true; 1 gives 0, so
        // false; 3 gives 2, so false. JSON format is therefore set exactly when the JSON branch
        // below runs.
        settings.setJsonFormat(1 == (logLevel ^ 1));
        settings.setOptionFlag(Boolean.FALSE);
        // The config has to be set on the source before source.build() runs, so that the built
        // components carry it. This also mutates the caller's DetectorBuilder.
        source.setAnalyzerConfig(settings.build());
        try {
            LoggingEnvironment.ensureReady();
            if (logLevel == 0) {
                DetectorComponents components = source.build();
                return new JsonEncoderBuilder()
                        .configureWith(j6.a)
                        .setIgnoreNullValues(true)
                        .build()
                        .encode(components)
                        .getBytes("utf-8");
            } else {
                DetectorComponents components = source.build();
                g0 builder = new g0();
                j6.a.a(builder);
                return builder.b().a(components);
            }
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run. It turns the checked exception into an unchecked one.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public final ProtoLogBuilder withExtension(zzll modelSource) {
        // Changes the shared source in place and returns this, so calls can be chained.
        source.setModelSource(modelSource);
        return this;
    }

    public final int getSourceType() {
        return sourceType;
    }

    public final ProtoLogBuilder withSettings(Builder newSettings) {
        // Replaces the held settings. The next serialize then mutates this object's format and
        // option flag.
        this.settings = newSettings;
        return this;
    }
}
