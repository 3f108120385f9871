/*
 * Dagger factory that builds a ReviewChangeViewModel from nine providers. The constructor and
 * create only store the providers. Each get call asks every provider for a value and hands the
 * values to newInstance, which calls the view model constructor in a fixed argument order. Several
 * provider field names do not match the types they supply, so check the generic types when
 * reordering arguments.
 */
package unnamed;

import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewChangeViewModelFactory implements Factory<ReviewChangeViewModel> {
	private final Provider<ConfirmProductChangeUseCase> confirmChangeUseCaseProvider;

	private final Provider<OrderManager> orderManagerProvider;

	/**
	 * Despite its name, this provider supplies ValvavanAnalyticsManager.
	 */
	private final Provider<ValvavanAnalyticsManager> productProvider;

	private final Provider<ObserveOrderChangesUseCase> observeChangesProvider;

	/**
	 * Supplies NotifyNewOrderUseCase, which is passed as the fifth argument.
	 */
	private final Provider<NotifyNewOrderUseCase> walletProvider;

	private final Provider<CustomNotificationsManager> notificationsProvider;

	/**
	 * Supplies ResourceProvider, the seventh argument.
	 */
	private final Provider<ResourceProvider> resourcesProvider;

	/**
	 * Supplies LocalNotificationManager, which is passed eighth as the a11yAnalytics argument of
	 * newInstance.
	 */
	private final Provider<LocalNotificationManager> analyticsProvider;

	/**
	 * Supplies MustShowTutorialUseCase, the last argument.
	 */
	private final Provider<MustShowTutorialUseCase> tutorialProvider;

	public ReviewChangeViewModelFactory(Provider<ConfirmProductChangeUseCase> confirmChangeUseCaseProvider, Provider<OrderManager> orderManagerProvider, Provider<ValvavanAnalyticsManager> productProvider, Provider<ObserveOrderChangesUseCase> observeChangesProvider, Provider<NotifyNewOrderUseCase> walletProvider, Provider<CustomNotificationsManager> notificationsProvider, Provider<ResourceProvider> resourcesProvider, Provider<LocalNotificationManager> analyticsProvider, Provider<MustShowTutorialUseCase> tutorialProvider) {
		this.confirmChangeUseCaseProvider = confirmChangeUseCaseProvider;
		this.orderManagerProvider = orderManagerProvider;
		this.productProvider = productProvider;
		this.observeChangesProvider = observeChangesProvider;
		this.walletProvider = walletProvider;
		this.notificationsProvider = notificationsProvider;
		this.resourcesProvider = resourcesProvider;
		this.analyticsProvider = analyticsProvider;
		this.tutorialProvider = tutorialProvider;
	}

	/**
	 * Static entry point that returns a new factory around the same nine providers, in the same
	 * order as the constructor.
	 */
	public static ReviewChangeViewModelFactory create(Provider<ConfirmProductChangeUseCase> confirmChangeUseCaseProvider, Provider<OrderManager> orderManagerProvider, Provider<ValvavanAnalyticsManager> productProvider, Provider<ObserveOrderChangesUseCase> observeChangesProvider, Provider<NotifyNewOrderUseCase> walletProvider, Provider<CustomNotificationsManager> notificationsProvider, Provider<ResourceProvider> resourcesProvider, Provider<LocalNotificationManager> analyticsProvider, Provider<MustShowTutorialUseCase> tutorialProvider) {
		return new ReviewChangeViewModelFactory(confirmChangeUseCaseProvider, orderManagerProvider, productProvider, observeChangesProvider, walletProvider, notificationsProvider, resourcesProvider, analyticsProvider, tutorialProvider);
	}

	/**
	 * Builds the view model directly from ready instances without touching any provider. The
	 * argument order must match the ReviewChangeViewModel constructor.
	 */
	public static ReviewChangeViewModel newInstance(ConfirmProductChangeUseCase confirmProductChangeUseCase, OrderManager orderManager, ValvavanAnalyticsManager analyticsTracker3, ObserveOrderChangesUseCase observeOrderChangesUseCase, NotifyNewOrderUseCase notifyNewOrderUseCase, CustomNotificationsManager customNotificationsManager, ResourceProvider resourceProvider, LocalNotificationManager a11yAnalytics, MustShowTutorialUseCase mustShowTutorialUseCase) {
		return new ReviewChangeViewModel(confirmProductChangeUseCase, orderManager, analyticsTracker3, observeOrderChangesUseCase, notifyNewOrderUseCase, customNotificationsManager, resourceProvider, a11yAnalytics, mustShowTutorialUseCase);
	}

	@Override
	public ReviewChangeViewModel get() {
		// Providers are queried in constructor-argument order on every call. Whether a call gets a
		// new or a shared instance depends on how each provider is scoped.
		return newInstance(this.confirmChangeUseCaseProvider.get(), this.orderManagerProvider.get(), this.productProvider.get(), this.observeChangesProvider.get(), this.walletProvider.get(), this.notificationsProvider.get(), this.resourcesProvider.get(), this.analyticsProvider.get(), this.tutorialProvider.get());
	}
}
