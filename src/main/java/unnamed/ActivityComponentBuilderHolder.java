/*
 * Builds an injector that fills fields of dialogs, fragments and targets from one AppDependencies
 * object. The builder must receive that object through appComponent before build, which wraps it
 * in ComponentImpl. Each public inject overload calls a private helper that reads the needed
 * getters on AppDependencies at that moment, checks each result with Dagger's component null
 * check, and hands it to a static injector helper. Nothing is cached, so every inject call asks
 * AppDependencies again.
 */
package unnamed;

import com.valvavan.rennenia.ui.dialogs.AccountAnotherDeviceDialog;
import com.valvavan.rennenia.ui.fragments.home.StartInQueueFragment;
import com.valvavan.rennenia.ui.fragments.onBoarding.newLogin.VerificationCodeFragment;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderHolder {
  /**
   * Each call returns a fresh Builder with no dependencies set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppDependencies appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; a later call replaces the earlier value.
     */
    public Builder appComponent(AppDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never given; otherwise each call returns
     * a new ComponentImpl sharing the same AppDependencies.
     */
    public ScreenInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
      return new ComponentImpl(appComponent);
    }
  }

  private static final class ComponentImpl implements ScreenInjector {
    private final AppDependencies appComponent;

    private ComponentImpl(AppDependencies appComponent) {
      this.appComponent = appComponent;

    }

    /**
     * A null from getCourierProfileController throws here before the dialog is touched.
     */
    private AccountAnotherDeviceDialog injectAccountAnotherDevice(
        AccountAnotherDeviceDialog instance) {
      DialogInjector.injectController(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierProfileController()));
      return instance;
    }

    private HomeTarget injectHomeTarget(HomeTarget instance) {
      HomeTargetSettingsInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferencesManager()));
      return instance;
    }

    private LowBatteryDialog injectLowBatteryDialog(LowBatteryDialog instance) {
      LowBatteryInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      return instance;
    }

    /**
     * Two fields are set in order, provider first and store second; if the store getter returns
     * null, the provider has already been injected.
     */
    private OrderTarget injectOrderTarget(OrderTarget instance) {
      OrderInjector.injectOrderProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getOrderProvider()));
      OrderInjector.injectCourierStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierStore()));
      return instance;
    }

    private ResumeRegistryDialog injectResumeRegistryDialog(ResumeRegistryDialog instance) {
      LoginInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      return instance;
    }

    /**
     * Reads the same analytics manager getter as the dialogs, plus the courier store, both fetched
     * fresh on each call.
     */
    private StartInQueueFragment injectStartInQueueFragment(StartInQueueFragment instance) {
      StartInQueueInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      StartInQueueInjector.injectCourierStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierStore()));
      return instance;
    }

    private VerificationCodeFragment injectVerificationCodeFragment(
        VerificationCodeFragment instance) {
      VerificationCodeFragmentInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      return instance;
    }

    /**
     * The overload is chosen at compile time by the argument's static type, and the helper's
     * return value is discarded.
     */
    @Override
    public void inject(VerificationCodeFragment verificationCodeFragment) {
      injectVerificationCodeFragment(verificationCodeFragment);
    }

    @Override
    public void inject(ResumeRegistryDialog resumeRegistryDialog) {
      injectResumeRegistryDialog(resumeRegistryDialog);
    }

    @Override
    public void inject(HomeTarget homeTarget) {
      injectHomeTarget(homeTarget);
    }

    @Override
    public void inject(AccountAnotherDeviceDialog accountAnotherDeviceDialog) {
      injectAccountAnotherDevice(accountAnotherDeviceDialog);
    }

    @Override
    public void inject(LowBatteryDialog lowBatteryDialog) {
      injectLowBatteryDialog(lowBatteryDialog);
    }

    @Override
    public void inject(StartInQueueFragment startInQueueFragment) {
      injectStartInQueueFragment(startInQueueFragment);
    }

    @Override
    public void inject(OrderTarget orderTarget) {
      injectOrderTarget(orderTarget);
    }
  }
}
