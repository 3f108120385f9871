/*
 * Dagger factory that builds a CameraViewModel from six injected dependencies. It stores one
 * Provider per dependency. Each call to get resolves all six providers in constructor order and
 * passes the results to newInstance, so every call builds a new view model. Whether the
 * dependencies themselves are shared depends on how the providers are bound.
 */
package unnamed;

import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import com.valvavan.rumio.managers.WorkflowManager;
import com.valvavan.rumio.viewModels.CameraViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraViewModelFactory implements Factory<CameraViewModel> {
    /**
     * Holding providers rather than instances defers resolving each dependency until get runs.
     */
    private final Provider<OrderServiceFacade> orderServiceFacadeProvider;

    private final Provider<PrefsManager> prefsManagerProvider;

    private final Provider<RumioResourceProvider> resourceProvider;

    private final Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider;

    private final Provider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider;

    private final Provider<WorkflowManager> workflowManagerProvider;

    public CameraViewModelFactory(
        Provider<OrderServiceFacade> orderServiceFacadeProvider,
        Provider<PrefsManager> prefsManagerProvider,
        Provider<RumioResourceProvider> resourceProvider,
        Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider,
        Provider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider,
        Provider<WorkflowManager> workflowManagerProvider) {
        this.orderServiceFacadeProvider = orderServiceFacadeProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.resourceProvider = resourceProvider;
        this.identityAnalyticsManagerProvider = identityAnalyticsManagerProvider;
        this.authenticationPrefsManagerProvider = authenticationPrefsManagerProvider;
        this.workflowManagerProvider = workflowManagerProvider;
    }

    @Override
    public CameraViewModel get() {
        // Calls each provider's get once per invocation, in the same order as the newInstance
        // parameters, so a provider that creates objects hands a fresh one to every view model.
        return newInstance(
            orderServiceFacadeProvider.get(),
            prefsManagerProvider.get(),
            resourceProvider.get(),
            identityAnalyticsManagerProvider.get(),
            authenticationPrefsManagerProvider.get(),
            workflowManagerProvider.get());
    }

    /**
     * Static entry point that only wraps the six providers; nothing is resolved until get is
     * called.
     */
    public static CameraViewModelFactory create(
        Provider<OrderServiceFacade> orderServiceFacadeProvider,
        Provider<PrefsManager> prefsManagerProvider,
        Provider<RumioResourceProvider> resourceProvider,
        Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider,
        Provider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider,
        Provider<WorkflowManager> workflowManagerProvider) {
        return new CameraViewModelFactory(orderServiceFacadeProvider, prefsManagerProvider, resourceProvider,
            identityAnalyticsManagerProvider, authenticationPrefsManagerProvider, workflowManagerProvider);
    }

    /**
     * Builds the view model directly from already resolved instances, so it can be used without
     * providers. The argument order must match the CameraViewModel constructor.
     */
    public static CameraViewModel newInstance(
        OrderServiceFacade orderServiceFacade,
        PrefsManager prefsManager,
        RumioResourceProvider resources,
        IdentityAnalyticsManager identityAnalyticsManager,
        RumioAuthenticationPrefsManager authenticationPrefsManager,
        WorkflowManager workflowManager) {
        return new CameraViewModel(
            orderServiceFacade,
            prefsManager,
            resources,
            identityAnalyticsManager,
            authenticationPrefsManager,
            workflowManager);
    }
}
