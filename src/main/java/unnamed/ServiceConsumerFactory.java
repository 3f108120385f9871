package unnamed;

import dagger.internal.Factory;

/**
 * Each call to get asks the provider for a ServiceManager and builds a new ServiceConsumer.
 */
public final class ServiceConsumerFactory implements Factory<ServiceConsumer> {
    private final DependencyProvider<ServiceManager> servicesManagerProvider;

    public ServiceConsumerFactory(DependencyProvider<ServiceManager> servicesManagerProvider) {
        this.servicesManagerProvider = servicesManagerProvider;
    }

    @Override
    public ServiceConsumer get() {
        return newInstance(servicesManagerProvider.get());
    }

    public static ServiceConsumerFactory create(DependencyProvider<ServiceManager> servicesManagerProvider) {
        return new ServiceConsumerFactory(servicesManagerProvider);
    }

    /**
     * Builds a consumer directly from a resolved ServiceManager.
     */
    public static ServiceConsumer newInstance(ServiceManager servicesManager) {
        return new ServiceConsumer(servicesManager);
    }
}
