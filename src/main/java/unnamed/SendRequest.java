/*
 * Abstract value type for a transport send request: a backend name, a priority, an event, an
 * encoder holding the payload, and a transformer that turns that payload into bytes, all assembled
 * through the Builder returned by builder().
 */
package unnamed;

abstract class SendRequest {
   public static Builder builder() {
      return new SendRequestImpl.Builder();
   }

   public byte[] encode() {
      // The raw cast to Function6 lets the wildcard-typed transformer accept the encoder's
      // payload, so the two types are not checked against each other at compile time; the result
      // is then cast to byte[].
      return (byte[])((Function6)this.getTransformer()).apply(this.getEncoder().getPayload());
   }

   abstract Function6<?, byte[]> getTransformer();

   abstract TransportEvent<?> getEncoder();

   public abstract RequestPriority getPriority();

   public abstract Encoding2 getEvent();

   public abstract String getBackendName();

   public abstract static class Builder {
      public abstract SendRequest build();

      /**
       * The event, transformer and encoder setters are package-private; only the backend name and
       * priority setters are public.
       */
      abstract Builder setEvent(Encoding2 event);

      abstract Builder setTransformer(Function6<?, byte[]> transformer);

      abstract Builder setEncoder(TransportEvent<?> encoder);

      public abstract Builder setBackendName(String backendName);

      public abstract Builder setPriority(RequestPriority priority);
   }
}
