/*
 * Injects the messaging and process services with objects taken from a MainComponent, which must
 * be supplied through the builder before build(). The courier service first receives everything
 * the base messaging service gets, through the shared injectValvavanMembers. It then receives its
 * two courier-specific members.
 */
package unnamed;

import com.valvavan.rennenia.services.ApplicationProcessService;
import com.valvavan.rennenia.services.ApplicationProcessService_MembersInjector;
import com.valvavan.rennenia.services.CourierFirebaseMessagingService;
import com.valvavan.rennenia.services.CourierFirebaseMessagingService_MembersInjector;
import com.valvavan.rennenia.services.ValvavanFirebaseMessagingService;
import com.valvavan.rennenia.services.ValvavanFirebaseMessagingService_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerFirebaseServiceInjector {
  private DaggerFirebaseServiceInjector() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(MainComponent appComponent) {
      // Null is rejected here, at set time, with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FirebaseServiceInjector build() {
      // Fails with an IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, MainComponent.class);
      return new FirebaseServiceInjectorImpl(appComponent);
    }
  }

  private static final class FirebaseServiceInjectorImpl implements FirebaseServiceInjector {
    private final MainComponent appComponent;

    private FirebaseServiceInjectorImpl(MainComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectApplicationProcessService(ApplicationProcessService applicationProcessService) {
      // Like every member here, the value is read from appComponent when inject runs and is
      // null-checked, so a getter that returns null fails the injection.
      ApplicationProcessService_MembersInjector.injectProcess(applicationProcessService, Preconditions.checkNotNullFromComponent(appComponent.getProcessModels()));
    }

    @Override
    public void injectValvavanFirebaseMessagingService(
        ValvavanFirebaseMessagingService valvavanFirebaseMessagingService) {
      injectValvavanMembers(valvavanFirebaseMessagingService);
    }

    @Override
    public void injectCourierFirebaseMessagingService(
        CourierFirebaseMessagingService courierFirebaseMessagingService) {
      // Passing the courier service to the base-member method relies on it being a
      // ValvavanFirebaseMessagingService. Base members are set before the courier ones.
      injectValvavanMembers(courierFirebaseMessagingService);
      CourierFirebaseMessagingService_MembersInjector.injectCourierAnalyticsManager(courierFirebaseMessagingService, Preconditions.checkNotNullFromComponent(appComponent.getCourierAnalyticsManager()));
      CourierFirebaseMessagingService_MembersInjector.injectProfileManager(courierFirebaseMessagingService, Preconditions.checkNotNullFromComponent(appComponent.getProfileManager()));
    }

    private void injectValvavanMembers(ValvavanFirebaseMessagingService instance) {
      // Each call feeds its member from the getter on the same line, even where the two names
      // differ, so a change to one line must keep that pairing.
      ValvavanFirebaseMessagingService_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(appComponent.getEventBus()));
      ValvavanFirebaseMessagingService_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
      ValvavanFirebaseMessagingService_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferencesManager()));
      ValvavanFirebaseMessagingService_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getDispatcherProvider()));
      ValvavanFirebaseMessagingService_MembersInjector.injectPrefsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCourierStore()));
      ValvavanFirebaseMessagingService_MembersInjector.injectCustomNotificationsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getCustomNotificationsManager()));
    }
  }
}
