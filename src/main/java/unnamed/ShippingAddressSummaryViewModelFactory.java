/*
 * Supplies ShippingAddressSummaryViewModel instances for dependency injection. The factory keeps
 * six providers in constructor order, and each get pulls one value from every provider and passes
 * them through newInstance to the view model constructor. create is a static way to build the
 * factory, and newInstance builds the view model from values already in hand.
 */
package unnamed;

import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.ShippingAddressSummaryViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShippingAddressSummaryViewModelFactory implements Factory<ShippingAddressSummaryViewModel> {
  /**
   * Fields are wired by type and position, not by name. For example, locationManager supplies
   * ResourceProvider and resourceProvider supplies SplitClientWrapper.
   */
  private final Provider<CourierProfileRepository> addressManager;

  private final Provider<PurchaseCardProvider> cartManager;

  private final Provider<ResourceProvider> locationManager;

  private final Provider<HowGetPurchaseCardViewModel> purchaseCardViewModelProvider;

  private final Provider<ProfileRepository> summaryProvider;

  private final Provider<SplitClientWrapper> resourceProvider;

  public ShippingAddressSummaryViewModelFactory(Provider<CourierProfileRepository> addressManager,
      Provider<PurchaseCardProvider> cartManager, Provider<ResourceProvider> locationManager,
      Provider<HowGetPurchaseCardViewModel> purchaseCardViewModelProvider,
      Provider<ProfileRepository> summaryProvider, Provider<SplitClientWrapper> resourceProvider) {
    this.addressManager = addressManager;
    this.cartManager = cartManager;
    this.locationManager = locationManager;
    this.purchaseCardViewModelProvider = purchaseCardViewModelProvider;
    this.summaryProvider = summaryProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ShippingAddressSummaryViewModelFactory create(
      Provider<CourierProfileRepository> addressManager, Provider<PurchaseCardProvider> cartManager,
      Provider<ResourceProvider> locationManager,
      Provider<HowGetPurchaseCardViewModel> purchaseCardViewModelProvider,
      Provider<ProfileRepository> summaryProvider, Provider<SplitClientWrapper> resourceProvider) {
    // All six provider types differ, so passing arguments in the wrong order fails to compile
    // instead of binding the wrong dependency.
    return new ShippingAddressSummaryViewModelFactory(addressManager, cartManager, locationManager, purchaseCardViewModelProvider, summaryProvider, resourceProvider);
  }

  public static ShippingAddressSummaryViewModel newInstance(CourierProfileRepository addressManager,
      PurchaseCardProvider cartManager, ResourceProvider locationManager,
      HowGetPurchaseCardViewModel purchaseCardViewModel, ProfileRepository summaryProvider,
      SplitClientWrapper resourceProvider) {
    // Arguments are matched by position and type, in this order: CourierProfileRepository, PurchaseCardProvider,
    // ResourceProvider, HowGetPurchaseCardViewModel, ProfileRepository, SplitClientWrapper.
    return new ShippingAddressSummaryViewModel(addressManager, cartManager, locationManager, purchaseCardViewModel, summaryProvider, resourceProvider);
  }

  @Override
  public ShippingAddressSummaryViewModel get() {
    // Every call asks all six providers again. Whether the HowGetPurchaseCardViewModel passed in
    // is shared or new each time is decided by its provider.
    return newInstance(addressManager.get(), cartManager.get(), locationManager.get(), purchaseCardViewModelProvider.get(), summaryProvider.get(), resourceProvider.get());
  }
}
