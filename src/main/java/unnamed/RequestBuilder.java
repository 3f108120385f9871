/*
 * Fluent builder that collects optional request fields and passes itself to kbd on build. Each
 * setter stores its argument and returns this, so calls chain in any order, and any field never
 * set stays null. The static one-letter methods at the end expose the private fields to other
 * classes in the package.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class RequestBuilder {


    private String title;
    private String subtitle;
    private String description;
    private String imageUrl;
    private String name;
    private zzp clientInfo;
    private Integer limit;
    private Boolean enabled;
    private Boolean required;
    private Boolean visible;
    private Integer priority;

    public final RequestBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final RequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public final RequestBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final RequestBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public final RequestBuilder setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public final RequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final RequestBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final RequestBuilder setRequired(Boolean required) {
        this.required = required;
        return this;
    }

    public final RequestBuilder setPriority(Integer priority) {
        // Clears the sign bit, so a negative priority turns non-negative, e.g. -1 becomes
        // 2147483647; a null argument throws NullPointerException when it is unboxed for the mask.
        this.priority = priority & Integer.MAX_VALUE;
        return this;
    }

    public final RequestBuilder setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public final RequestBuilder setClientInfo(zzp clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /**
     * Hands this builder itself, not a copy, to the kbd constructor with a null second argument;
     * each call creates a new kbd.
     */
    public final kbd build() {
        return new kbd(this, null);
    }

    /**
     * The accessor names do not follow the field names, e.g. t returns the title, s the name and r
     * the limit, so check the returned field before using one.
     */
    static zzp a(RequestBuilder builder) {
        return builder.clientInfo;
    }


    static Boolean n(RequestBuilder builder) {
        return builder.enabled;
    }

    static Boolean o(RequestBuilder builder) {
        return builder.required;
    }

    static Boolean p(RequestBuilder builder) {
        return builder.visible;
    }

    static Integer q(RequestBuilder builder) {
        return builder.priority;
    }

    static Integer r(RequestBuilder builder) {
        return builder.limit;
    }

    static String s(RequestBuilder builder) {
        return builder.name;
    }

    static String t(RequestBuilder builder) {
        return builder.title;
    }

    static String u(RequestBuilder builder) {
        return builder.subtitle;
    }

    static String v(RequestBuilder builder) {
        return builder.description;
    }

    static String w(RequestBuilder builder) {
        return builder.imageUrl;
    }
}
