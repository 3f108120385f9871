/*
 * Message type with version and name strings, a numeric kind, a bit field and a flag, backed by a
 * single default instance. The inherited dispatcher calls z with a method code. Depending on the
 * code, z returns the memoized initialized byte, a field-info table built with ModelKindVerifier,
 * a fresh instance, a new ModelInfoBuilder or the default instance. Any other code writes the
 * memoized byte. Getters read fields directly, and getKind maps the stored number through
 * ModelKinds.
 */
package unnamed;

public final class ModelInfo extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1 implements MessageOrBuilder2 {

    private String version;
    private String name;
    private int kind;
    private int bitField;
    private boolean flag;
    static final ModelInfo DEFAULT_INSTANCE;
    /**
     * Starts at 2. The default branch of z sets it to 0 when arg0 is null and to 1 otherwise, and
     * method code 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    private ModelInfo() {
        this.version = "";
        this.name = "";
        this.kind = 0;
    }

    @Override
    protected final Object z(int method, Object arg0, Object arg1) {
        // Cases are keyed on method - 1. Case 0 answers code 1, case 2 answers code 3, and so on
        // up to code 6; code 2 has no case and falls into the default branch.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects;
                final Object[] objectInfoFields = objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = ModelKindVerifier.INSTANCE;
                objects[4] = "";
                objects[5] = "";
                return com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.v(ModelInfo.DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 3: {
                return new ModelInfo();
            }
            case 4: {
                return new ModelInfoBuilder(null);
            }
            case 5: {
                return ModelInfo.DEFAULT_INSTANCE;
            }
            default: {
                this.memoizedIsInitialized = ((arg0 == null) ? (byte) 0 : (byte) 1);
                return null;
            }
        }
    }

    public static ModelInfo getDefaultInstance() {
        return ModelInfo.DEFAULT_INSTANCE;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * A result of 0 from ModelKinds.fromNumber is reported as 1; every other result passes through
     * unchanged.
     */
    public final int getKind() {
        int value = ModelKinds.fromNumber(this.kind);
        if (value == 0) {
            value = 1;
        }
        return value;
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the argument, before i1.w receives it, so the field
        // is set by the time the class finishes loading.
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.w(ModelInfo.class, DEFAULT_INSTANCE = new ModelInfo());
    }
}
