/*
 * Protocol-buffer style message built on w9. The static block creates a single DEFAULT_INSTANCE
 * and passes it, with the class, to w9.z. B answers the base class's requests by number: it
 * returns the default instance, a new message, a new builder or the result of w9.y.
 */
package unnamed;

public final class ProtoMessage2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.mo nestedMessage;
    private NestedProtoMessage nestedProto;
    private String stringField = "";

    private ProtoMessage2() {
    }

    private boolean flag;

    @Override // com.google.android.gms.internal.mlkit_vision_internal_vkp.w9
    protected final Object B(int methodToInvoke, Object o, Object o2) {
        // Mapping after subtracting 1: methodToInvoke 1 returns the byte 1, 3 returns w9.y on the
        // default instance, 4 returns a new ProtoMessage2, 5 returns a new builder, 6 returns
        // DEFAULT_INSTANCE, and any other value returns null. Example: 5 gives i = 4, which
        // selects the builder.
        int i = methodToInvoke - 1;
        if (i != 0) {
            return i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : DEFAULT_INSTANCE : new ProtoMessage2Builder(null) : new ProtoMessage2() : com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }

    static {
        // The default instance is created and registered once, when the class loads, before any
        // call to B can return it.
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(ProtoMessage2.class, protoMessage2);
    }
}
