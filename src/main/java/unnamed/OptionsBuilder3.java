/*
 * Collects optional settings through chained setters, each returning this builder, then hands
 * itself to OptionsBuilder2 in build. Package-private static readers return each field exactly as
 * set, so code in this package can read values that have no public getter.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzlc;

public final class OptionsBuilder3 {
    /**
     * Every field is a reference or boxed type and starts null, which the readers return unchanged
     * when no setter ran.
     */
    private String appName;

    private String appVersion;

    private Boolean enableTracking;

    private Boolean enableLogging;

    private Boolean enableAnalytics;

    private zzlc format;

    private String language;

    private String packageName;

    private Integer timeout;

    private String sdkVersion;

    private Integer maxLength;

    /** Sets the max length, clearing the sign bit. */
    public final OptionsBuilder3 setMaxLength(Integer maxLength) {
        // The mask keeps the low 31 bits, so -1 becomes 2147483647 and 5 stays 5. A null argument
        // throws NullPointerException on unboxing.
        this.maxLength = maxLength & 0x7fffffff;
        return this;
    }

    static zzlc getFormat(OptionsBuilder3 builder) {
        return builder.format;
    }

    static Boolean getEnableTracking(OptionsBuilder3 builder) {
        return builder.enableTracking;
    }

    static Boolean getEnableLogging(OptionsBuilder3 builder) {
        return builder.enableLogging;
    }

    static Boolean getEnableAnalytics(OptionsBuilder3 builder) {
        return builder.enableAnalytics;
    }

    static Integer getMaxLength(OptionsBuilder3 builder) {
        return builder.maxLength;
    }

    static Integer getTimeout(OptionsBuilder3 builder) {
        return builder.timeout;
    }

    static String getAppName(OptionsBuilder3 builder) {
        return builder.appName;
    }

    static String getAppVersion(OptionsBuilder3 builder) {
        return builder.appVersion;
    }

    static String getLanguage(OptionsBuilder3 builder) {
        return builder.language;
    }

    static String getPackageName(OptionsBuilder3 builder) {
        return builder.packageName;
    }

    static String getSdkVersion(OptionsBuilder3 builder) {
        return builder.sdkVersion;
    }

    /** Sets the application name. */
    public final OptionsBuilder3 setAppName(String appName) {
        // Setters assign without validation, and the last call for a field wins.
        this.appName = appName;
        return this;
    }

    /** Sets the application version. */
    public final OptionsBuilder3 setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** Sets whether or not tracking is enabled. */
    public final OptionsBuilder3 setEnableTracking(Boolean enableTracking) {
        // A null Boolean is kept as is, so a reader can tell unset apart from false.
        this.enableTracking = enableTracking;
        return this;
    }

    /** Sets whether or not logging is enabled. */
    public final OptionsBuilder3 setEnableLogging(Boolean enableLogging) {
        this.enableLogging = enableLogging;
        return this;
    }

    /** Sets whether or not analytics is enabled. */
    public final OptionsBuilder3 setEnableAnalytics(Boolean enableAnalytics) {
        this.enableAnalytics = enableAnalytics;
        return this;
    }

    /** Sets the format. */
    public final OptionsBuilder3 setFormat(zzlc format) {
        this.format = format;
        return this;
    }

    /** Sets the language. */
    public final OptionsBuilder3 setLanguage(String language) {
        this.language = language;
        return this;
    }

    /** Sets the package name. */
    public final OptionsBuilder3 setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /** Sets the timeout. */
    public final OptionsBuilder3 setTimeout(Integer timeout) {
        // Stored without any masking or range check, unlike setMaxLength, so negative or null
        // values pass straight through.
        this.timeout = timeout;
        return this;
    }

    /** Sets the SDK version. */
    public final OptionsBuilder3 setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public final OptionsBuilder2 build() {
        // Passes this builder and a null second argument to the OptionsBuilder2 constructor.
        return new OptionsBuilder2(this, null);
    }
}
