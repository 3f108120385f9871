package unnamed;

/**
 * Builder whose setType writes a type value into the message.
 */
public final class HddBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9 implements
        DetectorOptionsOrBuilder {
    private HddBuilder() {
        super(HddMessage.DEFAULT_INSTANCE);
    }
    // The argument is not used; the type is always set to 2.
    public final HddBuilder setType(int i){
        // When d is set, n() runs once and d is cleared before c is written.
        if(d){
            n();
            d = false;
        }
        HddMessage.writeType((HddMessage)c,2);
        return this;
    }

    /**
     * The token only selects this constructor; it is not stored.
     */
    HddBuilder(BuilderToken token) {
        super(HddMessage.DEFAULT_INSTANCE);
    }

}
