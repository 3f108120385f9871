/*
 * Message class with a single shared default instance, a bit field, a model field and two list
 * fields initialized by u().
 */
package unnamed;

public final class ModelDownloadRequest extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final ModelDownloadRequest DEFAULT_INSTANCE;
    private int bitField0;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.ox model;
    private ProtoFieldList entriesList = u();
    private ProtoFieldList valuesList = u();

    static {
        // The default instance is built once when the class loads and registered with the
        // superclass under this class through z.
        ModelDownloadRequest modelDownloadRequest = new ModelDownloadRequest();
        DEFAULT_INSTANCE = modelDownloadRequest;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(ModelDownloadRequest.class, modelDownloadRequest);
    }

    private ModelDownloadRequest() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_internal_vkp.w9
    protected final Object B(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: 0 gives byte 1, 1 gives null, 2 gives the result of y over the
        // default instance, 3 a new instance, 4 a new builder and 5 the default instance. For
        // example, i = 4 returns a fresh ModelDownloadRequest; unmatched values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", new Object[]{"", "", "", com.google.android.gms.internal.mlkit_vision_internal_vkp.g00.class, "", com.google.android.gms.internal.mlkit_vision_internal_vkp.wt.class});
            case 3:
                return new ModelDownloadRequest();
            case 4:
                return new ModelDownloadRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
