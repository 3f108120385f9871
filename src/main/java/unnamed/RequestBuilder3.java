/*
 * Builder that fills a DetectorOptionsProto, starting from its DEFAULT_INSTANCE. Before each
 * write, a setter calls j() and clears d whenever d is set. It then stores its value into the
 * message held in c through a static accessor and returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class RequestBuilder3 extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1 implements MessageOrBuilder2 {
    private RequestBuilder3() {
        super(DetectorOptionsProto.DEFAULT_INSTANCE);
    }

    public final RequestBuilder3 setRequestInfo(RequestInfoBuilder requestInfoBuilder) {
        if (this.d) {
            j();
            this.d = false;
        }
        DetectorOptionsProto.access$1500((DetectorOptionsProto) this.c, (RequestInfo) requestInfoBuilder.E());
        return this;
    }

    public final RequestBuilder3 setRequestMetadata(zzdb requestMetadata) {
        if (this.d) {
            j();
            this.d = false;
        }
        DetectorOptionsProto.access$1600((DetectorOptionsProto) this.c, requestMetadata);
        return this;
    }

    /**
     * Builds the same default-based builder as the private constructor; the ConstructorMarker
     * argument is not used.
     */
    RequestBuilder3(ConstructorMarker constructorMarker) {
        super(DetectorOptionsProto.DEFAULT_INSTANCE);
    }
}
