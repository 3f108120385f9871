/*
 * Dagger factory that builds a CheckProductServiceUseCase from an OrderManager. create wraps a
 * provider in a factory, newInstance builds directly from a given manager, and get combines the
 * two by asking the provider for a manager first.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckProductServiceUseCaseFactory
implements Factory<CheckProductServiceUseCase> {
    private final Provider<OrderManager> orderManagerProvider;

    public CheckProductServiceUseCaseFactory(Provider<OrderManager> provider) {
        this.orderManagerProvider = provider;
    }

    public static CheckProductServiceUseCaseFactory create(Provider<OrderManager> provider) {
        return new CheckProductServiceUseCaseFactory(provider);
    }

    public static CheckProductServiceUseCase newInstance(OrderManager orderManager) {
        return new CheckProductServiceUseCase(orderManager);
    }

    public CheckProductServiceUseCase get() {
        // Each call asks the provider again and returns a new use case, so whether managers are
        // shared between use cases depends only on how the provider is scoped.
        return CheckProductServiceUseCaseFactory.newInstance(this.orderManagerProvider.get());
    }
}
