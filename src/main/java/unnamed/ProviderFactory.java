/*
 * Dagger factory that makes a new DevicesInfoRequest from the Services provider on each get call;
 * newInstance builds one directly from a given Services.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<DevicesInfoRequest> {

   private final Provider<Services> provider;

   public ProviderFactory(Provider<Services> provider) {
      this.provider = provider;
   }

   public static ProviderFactory create(Provider<Services> provider) {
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
