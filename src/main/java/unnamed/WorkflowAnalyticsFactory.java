/*
 * Dagger factory that builds IdentityCameraViewModel instances from six providers. Each get call
 * pulls one value from every provider and hands them to newInstance, which calls the view-model
 * constructor, so every call returns a new view model. create wraps the providers in a factory,
 * and newInstance lets callers build a view model from values they already hold. The parameter
 * order is the same in the constructor, create, get and newInstance, and must match the
 * IdentityCameraViewModel constructor.
 */
package unnamed;

import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import com.valvavan.rumio.managers.WorkflowManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkflowAnalyticsFactory implements Factory<IdentityCameraViewModel> {

    /**
     * Providers are kept instead of their values, so each get asks them again; whether the
     * dependencies are shared or new depends on each provider.
     */
    private final Provider<OrderServiceFacade> orderServiceFacadeProvider;

    private final Provider<PrefsManager> prefsManagerProvider;

    private final Provider<RumioResourceProvider> resourceProviderProvider;

    private final Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider;

    private final Provider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider;

    private final Provider<WorkflowManager> workflowManagerProvider;

    /**
     * Stores the six providers without calling them; nothing is resolved until get.
     */
    public WorkflowAnalyticsFactory(Provider<OrderServiceFacade> orderServiceFacadeProvider,
                                    Provider<PrefsManager> prefsManagerProvider,
                                    Provider<RumioResourceProvider> resourceProviderProvider,
                                    Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider,
                                    Provider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider,
                                    Provider<WorkflowManager> workflowManagerProvider) {
        this.orderServiceFacadeProvider = orderServiceFacadeProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.identityAnalyticsManagerProvider = identityAnalyticsManagerProvider;
        this.authenticationPrefsManagerProvider = authenticationPrefsManagerProvider;
        this.workflowManagerProvider = workflowManagerProvider;
    }

    @Override
    public IdentityCameraViewModel get() {
        // The providers are called in parameter order, one get each, before the view model is
        // constructed.
        return newInstance(orderServiceFacadeProvider.get(),
                           prefsManagerProvider.get(),
                           resourceProviderProvider.get(),
                           identityAnalyticsManagerProvider.get(),
                           authenticationPrefsManagerProvider.get(),
                           workflowManagerProvider.get());
    }

    /**
     * Same as the public constructor, offered as a static entry point.
     */
    public static WorkflowAnalyticsFactory create(Provider<OrderServiceFacade> orderServiceFacadeProvider,
                                                  Provider<PrefsManager> prefsManagerProvider,
                                                  Provider<RumioResourceProvider> resourceProviderProvider,
                                                  Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider,
                                                  Provider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider,
                                                  Provider<WorkflowManager> workflowManagerProvider) {
        return new WorkflowAnalyticsFactory(orderServiceFacadeProvider,
                                prefsManagerProvider,
                                resourceProviderProvider,
                                identityAnalyticsManagerProvider,
                                authenticationPrefsManagerProvider,
                                workflowManagerProvider);
    }

    /**
     * Performs no field injection and no null checks; it only forwards the six values to the
     * constructor.
     */
    public static IdentityCameraViewModel newInstance(OrderServiceFacade orderServiceFacade,
                                                      PrefsManager prefsManager,
                                                      RumioResourceProvider resourceProvider,
                                                      IdentityAnalyticsManager identityAnalyticsManager,
                                                      RumioAuthenticationPrefsManager authenticationPrefsManager,
                                                      WorkflowManager workflowManager) {
        return new IdentityCameraViewModel(orderServiceFacade,
                                           prefsManager,
                                           resourceProvider,
                                           identityAnalyticsManager,
                                           authenticationPrefsManager, workflowManager);
    }
}
