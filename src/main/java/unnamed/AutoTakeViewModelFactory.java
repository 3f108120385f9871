/*
 * Builds AutoTakeViewModel instances for Dagger from five providers. get() resolves each provider
 * once per call and hands the five values to newInstance, which calls the view model constructor.
 * create() only wraps the providers in a new factory. The providers are stored without checks, so
 * a null provider shows up only when get() runs.
 */
package unnamed;

import com.valvavan.base.ui.presenter.MainComponentPresenter;
import com.valvavan.rennenia.controllers.AcceptationRateController;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoTakeViewModelFactory implements Factory<AutoTakeViewModel> {

  private final Provider<AutoTakeResources> dataSourceProvider;

  private final Provider<MainComponentPresenter> presenterProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<SkBetaFeaturesViewModel> sessionProvider;

  private final Provider<AcceptationRateController> rateControllerProvider;

  public AutoTakeViewModelFactory(
      Provider<AutoTakeResources> dataSourceProvider,
      Provider<MainComponentPresenter> presenterProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<SkBetaFeaturesViewModel> sessionProvider,
      Provider<AcceptationRateController> rateControllerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.sessionProvider = sessionProvider;
    this.rateControllerProvider = rateControllerProvider;
  }

  @Override
  public AutoTakeViewModel get() {
    return newInstance(
        dataSourceProvider.get(),
        presenterProvider.get(),
        orderManagerProvider.get(),
        sessionProvider.get(),
        rateControllerProvider.get());
  }

  public static AutoTakeViewModelFactory create(
      Provider<AutoTakeResources> dataSourceProvider,
      Provider<MainComponentPresenter> presenterProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<SkBetaFeaturesViewModel> sessionProvider,
      Provider<AcceptationRateController> rateControllerProvider) {
    return new AutoTakeViewModelFactory(
        dataSourceProvider,
        presenterProvider,
        orderManagerProvider,
        sessionProvider,
        rateControllerProvider);
  }

  /**
   * Argument order must match the AutoTakeViewModel constructor: resources, presenter, order
   * manager, SkBetaFeaturesViewModel, then the AcceptationRateController.
   */
  public static AutoTakeViewModel newInstance(
      AutoTakeResources dataSource,
      MainComponentPresenter presenter,
      OrderManager orderManager,
      SkBetaFeaturesViewModel sessionViewModel,
      AcceptationRateController rateController) {
    return new AutoTakeViewModel(
        dataSource, presenter, orderManager, sessionViewModel, rateController);
  }
}
