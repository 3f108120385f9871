/*
 * Dagger factory for the courier order controller. It holds eight providers, one per constructor
 * dependency, and get takes a value from each and passes them through newInstance in a fixed
 * order. create is equivalent to the public constructor. newInstance skips the providers for
 * callers that already hold the dependencies.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.network.api.bundles.OrderApi;
import com.valvavan.rennenia.network.controllers.CourierOrderController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourierOrderControllerFactory implements Factory<CourierOrderController> {
    private final Provider<OrderApi> orderApiProvider;
    private final Provider<PaylessActions> paylessActionsProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<CourierAnalyticsManager> analyticsManagerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<DeliveryEvidenceStore> deliveryEvidenceStoreProvider;
    private final Provider<FirebaseChannelManager> firebaseChannelManagerProvider;
    private final Provider<BundleActions> bundleActionsProvider;

    /**
     * The eight providers are stored in this order: order API, payless actions, prefs, analytics,
     * resources, delivery evidence, channel manager and bundle actions. get relies on this
     * mapping.
     */
    public CourierOrderControllerFactory(Provider<OrderApi> provider, Provider<PaylessActions> provider2, Provider<PrefsManager> provider3, Provider<CourierAnalyticsManager> provider4, Provider<ResourceProvider> provider5, Provider<DeliveryEvidenceStore> provider6, Provider<FirebaseChannelManager> provider7, Provider<BundleActions> provider8) {
        this.orderApiProvider = provider;
        this.paylessActionsProvider = provider2;
        this.prefsManagerProvider = provider3;
        this.analyticsManagerProvider = provider4;
        this.resourceProvider = provider5;
        this.deliveryEvidenceStoreProvider = provider6;
        this.firebaseChannelManagerProvider = provider7;
        this.bundleActionsProvider = provider8;
    }

    public static CourierOrderControllerFactory create(Provider<OrderApi> provider, Provider<PaylessActions> provider2, Provider<PrefsManager> provider3, Provider<CourierAnalyticsManager> provider4, Provider<ResourceProvider> provider5, Provider<DeliveryEvidenceStore> provider6, Provider<FirebaseChannelManager> provider7, Provider<BundleActions> provider8) {
        return new CourierOrderControllerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Arguments go unchanged and in the same positions to the controller constructor. Adding a
     * dependency means updating the fields, the constructor, create, this method and get together.
     */
    public static CourierOrderController newInstance(OrderApi orderApi, PaylessActions paylessActions, PrefsManager prefsManager2, CourierAnalyticsManager courierAnalyticsManager, ResourceProvider resourceProvider3, DeliveryEvidenceStore deliveryEvidenceStore, FirebaseChannelManager firebaseChannelManager, BundleActions bundleActions) {
        return new CourierOrderController(orderApi, paylessActions, prefsManager2, courierAnalyticsManager, resourceProvider3, deliveryEvidenceStore, firebaseChannelManager, bundleActions);
    }

    @Override
    public CourierOrderController get() {
        // Each provider is called once per get, in field order. A provider that throws stops
        // creation before the controller is constructed.
        return newInstance(this.orderApiProvider.get(), this.paylessActionsProvider.get(), this.prefsManagerProvider.get(), this.analyticsManagerProvider.get(), this.resourceProvider.get(), this.deliveryEvidenceStoreProvider.get(), this.firebaseChannelManagerProvider.get(), this.bundleActionsProvider.get());
    }
}
