/*
 * Each get() asks the transport factory for a FIREBASE_ML_SDK transport of byte arrays, with proto
 * encoding and BytesTransformer.INSTANCE as its transformer.
 */
package unnamed;

import com.google.android.datatransport.TransportFactory;
import javax.inject.Provider;

public final class FirebaseMlSdkProvider implements Provider {
    public final TransportFactory transportFactory;

    public FirebaseMlSdkProvider(TransportFactory t) {
        this.transportFactory = t;
    }

    @Override
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding2.of("proto"), BytesTransformer.INSTANCE);
    }
}
