/*
 * Collects metadata, payload, headers, count and offset through chained setters, then build passes
 * the builder to a new FaceDelegate. The package-private static getters give other package code
 * read access to these fields. Any field that is never set stays null.
 */
package unnamed;

public final class RequestBuilder4 {
    private MetadataInfo metadata;
    private PayloadInfo payload;
    private HeaderInfo headers;
    private Integer count;
    private Integer offset;

    // Values are stored with the sign bit cleared
    public final RequestBuilder4 setCount(Integer count) {
        // Masking with 0x7fffffff clears the sign bit, so -1 becomes 2147483647 and 5 stays 5. A
        // null argument throws on intValue.
        this.count = count.intValue() & 0x7fffffff;
        return this;
    }

    public final RequestBuilder4 setOffset(Integer offset) {
        // Uses the same sign-bit mask as setCount.
        this.offset = offset.intValue() & 0x7fffffff;
        return this;
    }

    public final FaceDelegate build() {
        return new FaceDelegate(this, null);
    }

    static MetadataInfo getMetadata(RequestBuilder4 builder) {
        return builder.metadata;
    }

    public final RequestBuilder4 setMetadata(MetadataInfo metadata) {
        this.metadata = metadata;
        return this;
    }

    static PayloadInfo getPayload(RequestBuilder4 builder) {
        return builder.payload;
    }

    public final RequestBuilder4 setPayload(PayloadInfo payload) {
        this.payload = payload;
        return this;
    }

    static HeaderInfo getHeaders(RequestBuilder4 builder) {
        return builder.headers;
    }

    public final RequestBuilder4 setHeaders(HeaderInfo headers) {
        this.headers = headers;
        return this;
    }

    static Integer getCount(RequestBuilder4 builder) {
        return builder.count;
    }

    static Integer getOffset(RequestBuilder4 builder) {
        return builder.offset;
    }
}
