/*
 * Message type holding a label string and a values list. The static initializer creates the one
 * shared default instance and registers it with w9 under this class, and B dispatches the
 * remaining requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;

import java.util.List;

public final class ModelInfoMessage extends w9<ModelInfoMessage, ModelInfoMessageBuilder> implements DetectorOptionsOrBuilder {
    static final ModelInfoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String label_ = "";
    private ProtoList values_ = w9.u();

    static {
        ModelInfoMessage messageBuilder = new ModelInfoMessage();
        DEFAULT_INSTANCE = messageBuilder;
        w9.z(ModelInfoMessage.class, DEFAULT_INSTANCE);
    }

    private ModelInfoMessage() {
    }

    @Override
    protected final Object B(int x0, Object x1, Object x2) {
        // x0 is shifted down by one. x0 = 1 gives byte 1, 3 the value built by w9.y, 4 a new empty
        // message, 5 a new builder and 6 the shared default; x0 = 2 or any other value gives null.
        switch (x0 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return w9.y(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDataMessage.class, ""});
            case 3:
                return new ModelInfoMessage();
            case 4:
                return new ModelInfoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the stored list field itself, not a copy.
     */
    public final List getValues() {
        return values_;
    }
}
