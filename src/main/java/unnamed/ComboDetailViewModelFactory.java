/*
 * Dagger factory that builds a ComboDetailViewModel from five providers: order-change observation,
 * product-service check, notifications manager, analytics tracker and new-order notification.
 * create wraps the providers. get resolves all five and passes them to newInstance, which calls
 * the view model constructor directly, so the argument order in newInstance must match that
 * constructor.
 */
package unnamed;

import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComboDetailViewModelFactory implements Factory<ComboDetailViewModel> {

   private final Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider;
   private final Provider<CheckProductServiceUseCase> checkProductServiceProvider;
   private final Provider<CustomNotificationsManager> notificationsManagerProvider;
   private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;
   private final Provider<NotifyNewOrderUseCase> notifyNewOrderProvider;

   public ComboDetailViewModelFactory(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CheckProductServiceUseCase> checkProductServiceProvider, Provider<CustomNotificationsManager> notificationsManagerProvider, Provider<ValvavanAnalyticsManager> analyticsTrackerProvider, Provider<NotifyNewOrderUseCase> notifyNewOrderProvider) {
      // The providers are only stored here; none is resolved until get runs.
      this.observeOrderChangesProvider = observeOrderChangesProvider;
      this.checkProductServiceProvider = checkProductServiceProvider;
      this.notificationsManagerProvider = notificationsManagerProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.notifyNewOrderProvider = notifyNewOrderProvider;
   }

   public static ComboDetailViewModelFactory create(Provider<ObserveOrderChangesUseCase> observeOrderChangesProvider, Provider<CheckProductServiceUseCase> checkProductServiceProvider, Provider<CustomNotificationsManager> notificationsManagerProvider, Provider<ValvavanAnalyticsManager> analyticsTrackerProvider, Provider<NotifyNewOrderUseCase> notifyNewOrderProvider) {
      return new ComboDetailViewModelFactory(observeOrderChangesProvider, checkProductServiceProvider, notificationsManagerProvider, analyticsTrackerProvider, notifyNewOrderProvider);
   }

   /**
    * Can also be used without Dagger by passing dependencies that are already built.
    */
   public static ComboDetailViewModel newInstance(ObserveOrderChangesUseCase observeOrderChanges, CheckProductServiceUseCase checkProductService, CustomNotificationsManager notificationsManager, ValvavanAnalyticsManager analyticsTracker, NotifyNewOrderUseCase notifyNewOrder) {
      return new ComboDetailViewModel(observeOrderChanges, checkProductService, notificationsManager, analyticsTracker, notifyNewOrder);
   }

   @Override
   public ComboDetailViewModel get() {
      // Each call asks every provider again and returns a new view model. Whether dependencies are
      // shared or fresh depends on the providers, not on this factory.
      return newInstance(this.observeOrderChangesProvider.get(), this.checkProductServiceProvider.get(), this.notificationsManagerProvider.get(), this.analyticsTrackerProvider.get(), this.notifyNewOrderProvider.get());
   }
}
