/*
 * Supplies, on each get call, a transport that the stored factory builds for the FIREBASE_ML_SDK
 * name, typed for byte arrays with json encoding and PayloadTransformer.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;

public final class FirebaseTransportProvider implements Provider {
   public final MlTransportFactory transportFactory;

   public FirebaseTransportProvider(MlTransportFactory transportFactory) {
      this.transportFactory = transportFactory;
   }

   @Override
   public final Object get() {
      return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding2.of("json"), PayloadTransformer.INSTANCE);
   }
}
