package unnamed;

public final class FirebaseTransportProvider implements Provider2 {
   public final MlTransportFactory transportFactory;

   public FirebaseTransportProvider(MlTransportFactory transportFactory) {
      this.transportFactory = transportFactory;
   }

   @Override
   public final Object get() {
      return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding2.of("json"), PayloadTransformer.INSTANCE);
   }
}
