/*
 * On each get call, passes a fixed name, byte[].class, a "proto" encoding and
 * ModelInputConfig.INSTANCE to componentRegistry.a and returns the result.
 */
package unnamed;

public final class FirebaseMlSdkProvider2 implements ObjectProvider {
    public final iwa componentRegistry;

    @Override
    public final Object get() {
        return this.componentRegistry.a("FIREBASE_ML_SDK", byte[].class, Encoding2.of("proto"), ModelInputConfig.INSTANCE);
    }

    public FirebaseMlSdkProvider2(iwa transportFactory) {
        this.componentRegistry = transportFactory;
    }
}
