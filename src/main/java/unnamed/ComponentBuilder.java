/*
 * Builds the activity-level injector. Builder takes a MainComponent, and build checks that it was
 * set and wraps it in ActivityComponentImpl. Each inject overload hands its target to a private
 * method that fills fields by calling the MainComponent's getters at that moment. Every such
 * method runs injectBaseActivity first, dialogs included, so the five base members are set before
 * the class-specific ones. Nothing is cached here, so what each injection receives depends on what
 * the MainComponent's getters return.
 */
package unnamed;

import com.valvavan.rennenia.ui.BaseActivity;
import com.valvavan.rennenia.ui.activities.PickUpCardActivity;
import com.valvavan.rennenia.ui.activities.home.BaseHomeActivity;
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity;
import com.valvavan.rennenia.ui.dialogs.CrossSellingDialog;
import com.valvavan.rennenia.ui.dialogs.debtFlow.DebtFlowDialog;
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointTutorialDialog;
import com.valvavan.rennenia.ui.itemsView.orders.checkout.OrderReleaseDialog;
import dagger.internal.Preconditions;

/**
 * The generated ActivityComponent: every object comes from the MainComponent at injection time.
 */
public final class ComponentBuilder {
  private ComponentBuilder() {
  }

  /**
   * This is the only way to get a Builder, since the constructor is private, and the caller must
   * set appComponent before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(MainComponent appComponent) {
      // checkNotNull rejects null at once by throwing, so a missing component fails here rather
      // than later during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when appComponent was never set, naming MainComponent as the
      // missing requirement.
      Preconditions.checkBuilderRequirement(appComponent, MainComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Held for the life of this component and queried again on every injection.
     */
    private final MainComponent appComponent;

    private ActivityComponentImpl(MainComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(BaseHomeActivity activity) {
      injectBaseHomeActivity(activity);
    }

    @Override
    public void inject(PickUpCardActivity activity) {
      injectPickUpCardActivity(activity);
    }

    @Override
    public void inject(ActivateUserActivity activity) {
      injectActivateUserActivity(activity);
    }

    @Override
    public void inject(GeoQueuePointTutorialDialog dialog) {
      injectGeoQueuePointTutorialDialog(dialog);
    }

    @Override
    public void inject(CrossSellingDialog dialog) {
      injectCrossSellingDialog(dialog);
    }

    @Override
    public void inject(DebtFlowDialog dialog) {
      injectDebtFlowDialog(dialog);
    }

    @Override
    public void inject(OrderReleaseDialog dialog) {
      injectOrderReleaseDialog(dialog);
    }

    /**
     * Generic so that each caller gets its own subtype back. It sets the five members that
     * CourierBaseActivityMembersInjector handles.
     */
    private <T extends BaseActivity> T injectBaseActivity(T instance) {
      // checkNotNullFromComponent throws if a MainComponent getter returns null, so a null value
      // stops injection partway and leaves the later fields unset.
      CourierBaseActivityMembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(appComponent.getEventBus()));
      CourierBaseActivityMembersInjector.injectGpsStateReceiver(instance, Preconditions.checkNotNullFromComponent(appComponent.getGpsStateReceiver()));
      CourierBaseActivityMembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferencesManager()));
      CourierBaseActivityMembersInjector.injectSplit(instance, Preconditions.checkNotNullFromComponent(appComponent.splitClient()));
      CourierBaseActivityMembersInjector.injectFirebaseHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseChannelManager()));
      return instance;
    }

    private BaseHomeActivity injectBaseHomeActivity(BaseHomeActivity instance) {
      // Base members go in first, then three fields are assigned directly on the activity; those
      // fields must stay visible to this class, which lives in another package.
      injectBaseActivity(instance);
      instance.profileViewModel = Preconditions.checkNotNullFromComponent(appComponent.getCourierProfileViewModel());
      instance.prefsManager = Preconditions.checkNotNullFromComponent(appComponent.getPrefsManager());
      instance.optInFlowController = Preconditions.checkNotNullFromComponent(appComponent.getOptInFlowController());
      return instance;
    }

    private PickUpCardActivity injectPickUpCardActivity(PickUpCardActivity instance) {
      injectBaseActivity(instance);
      PickUpCardActivity_MembersInjector.injectCourierAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      return instance;
    }

    private ActivateUserActivity injectActivateUserActivity(ActivateUserActivity instance) {
      injectBaseActivity(instance);
      instance.profileManager = Preconditions.checkNotNullFromComponent(appComponent.getProfileManager());
      return instance;
    }

    private GeoQueuePointTutorialDialog injectGeoQueuePointTutorialDialog(
        GeoQueuePointTutorialDialog instance) {
      // The dialog also goes through injectBaseActivity, whose bound is BaseActivity, so it
      // receives the same five base members as an activity does.
      injectBaseActivity(instance);
      TutorialDialogInjector.injectCourierProfileViewModel(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierProfileViewModel()));
      return instance;
    }

    private CrossSellingDialog injectCrossSellingDialog(CrossSellingDialog instance) {
      injectBaseActivity(instance);
      CrossSellingDialogMembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      return instance;
    }

    private DebtFlowDialog injectDebtFlowDialog(DebtFlowDialog instance) {
      injectBaseActivity(instance);
      // Uses the same view-model getter as BaseHomeActivity; whether both receive one instance
      // depends on MainComponent's getter.
      instance.profileViewModel = Preconditions.checkNotNullFromComponent(appComponent.getCourierProfileViewModel());
      return instance;
    }

    private OrderReleaseDialog injectOrderReleaseDialog(OrderReleaseDialog instance) {
      injectBaseActivity(instance);
      OrderReleaseDialogInjector.injectCourierAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      return instance;
    }
  }
}
