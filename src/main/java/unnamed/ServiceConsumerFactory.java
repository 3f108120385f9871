/*
 * Dagger factory that builds a new ServiceConsumer on each get(), using whatever ServiceManager
 * its provider returns at that moment. create wraps a provider, and newInstance builds straight
 * from a manager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceConsumerFactory implements Factory<ServiceConsumer> {
    private final Provider<ServiceManager> servicesManagerProvider;

    public ServiceConsumerFactory(Provider<ServiceManager> servicesManagerProvider) {
        this.servicesManagerProvider = servicesManagerProvider;
    }

    @Override
    public ServiceConsumer get() {
        return newInstance(servicesManagerProvider.get());
    }

    public static ServiceConsumerFactory create(Provider<ServiceManager> servicesManagerProvider) {
        return new ServiceConsumerFactory(servicesManagerProvider);
    }

    public static ServiceConsumer newInstance(ServiceManager servicesManager) {
        return new ServiceConsumer(servicesManager);
    }
}
