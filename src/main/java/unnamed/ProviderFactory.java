package unnamed;

/**
 * Each get() builds a new DevicesInfoRequest from whatever the provider returns at that moment.
 */
public final class ProviderFactory implements InstanceFactory<DevicesInfoRequest> {

   private final InstanceProvider<Services> provider;

   public ProviderFactory(InstanceProvider<Services> provider) {
      this.provider = provider;
   }

   public static ProviderFactory create(InstanceProvider<Services> provider) {
      return new ProviderFactory(provider);
   }

   public static DevicesInfoRequest newInstance(Services services) {
      return new DevicesInfoRequest(services);
   }

   @Override
   public DevicesInfoRequest get() {
      return newInstance(this.provider.get());
   }
}
