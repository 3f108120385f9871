package unnamed;

import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.ShippingAddressSummaryViewModel;

/**
 * Builds a new ShippingAddressSummaryViewModel on every get(). Each provider is read at that
 * moment, not at construction.
 */
public final class ShippingAddressSummaryViewModelFactory implements qz2<ShippingAddressSummaryViewModel> {
  private final w48<ProfileRepository2> addressManager;

  private final w48<CartManager> cartManager;

  private final w48<ResourceProvider3> locationManager;

  private final w48<HowGetPurchaseCardViewModel> purchaseCardViewModelProvider;

  private final w48<ProfileRepository> summaryProvider;

  private final w48<SplitClientWrapper> resourceProvider;

  public ShippingAddressSummaryViewModelFactory(w48<ProfileRepository2> addressManager,
      w48<CartManager> cartManager, w48<ResourceProvider3> locationManager,
      w48<HowGetPurchaseCardViewModel> purchaseCardViewModelProvider,
      w48<ProfileRepository> summaryProvider, w48<SplitClientWrapper> resourceProvider) {
    this.addressManager = addressManager;
    this.cartManager = cartManager;
    this.locationManager = locationManager;
    // This view model takes another view model, HowGetPurchaseCardViewModel, as a dependency.
    this.purchaseCardViewModelProvider = purchaseCardViewModelProvider;
    this.summaryProvider = summaryProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ShippingAddressSummaryViewModelFactory create(
      w48<ProfileRepository2> addressManager, w48<CartManager> cartManager,
      w48<ResourceProvider3> locationManager,
      w48<HowGetPurchaseCardViewModel> purchaseCardViewModelProvider,
      w48<ProfileRepository> summaryProvider, w48<SplitClientWrapper> resourceProvider) {
    return new ShippingAddressSummaryViewModelFactory(addressManager, cartManager, locationManager, purchaseCardViewModelProvider, summaryProvider, resourceProvider);
  }

  public static ShippingAddressSummaryViewModel newInstance(ProfileRepository2 addressManager,
      CartManager cartManager, ResourceProvider3 locationManager,
      HowGetPurchaseCardViewModel purchaseCardViewModel, ProfileRepository summaryProvider,
      SplitClientWrapper resourceProvider) {
    // Arguments are matched by position and type, in this order: ProfileRepository2, CartManager,
    // ResourceProvider3, HowGetPurchaseCardViewModel, ProfileRepository, SplitClientWrapper.
    return new ShippingAddressSummaryViewModel(addressManager, cartManager, locationManager, purchaseCardViewModel, summaryProvider, resourceProvider);
  }

  @Override
  public ShippingAddressSummaryViewModel get() {
    // Every provider's get() runs on each call.
    return newInstance(addressManager.get(), cartManager.get(), locationManager.get(), purchaseCardViewModelProvider.get(), summaryProvider.get(), resourceProvider.get());
  }
}
