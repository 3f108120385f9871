/*
 * Supplies, on each get call, a transport from transportFactory named FIREBASE_ML_SDK that carries
 * byte arrays, configured with rs2.b of proto and uqd.a.
 */
package unnamed;

public final class DetectorTransportFactory implements x48 {
    public final iwa transportFactory;

    @Override
    public final Object get() {
        return this.transportFactory.a("FIREBASE_ML_SDK", byte[].class, rs2.b("proto"), uqd.a);
    }

    public DetectorTransportFactory(iwa transportFactory) {
        this.transportFactory = transportFactory;
    }
}
