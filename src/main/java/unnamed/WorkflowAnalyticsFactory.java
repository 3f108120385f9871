package unnamed;

import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import com.valvavan.rumio.managers.WorkflowManager;

/**
 * Despite its name, this factory builds IdentityCameraViewModel. Each get() creates a new view
 * model.
 */
public final class WorkflowAnalyticsFactory implements InstanceFactory<IdentityCameraViewModel> {

    private final InstanceProvider<OrderServiceFacade> orderServiceFacadeProvider;

    private final InstanceProvider<PrefsManager> prefsManagerProvider;

    private final InstanceProvider<ResourceProvider2> resourceProviderProvider;

    private final InstanceProvider<IdentityAnalyticsManager> identityAnalyticsManagerProvider;

    private final InstanceProvider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider;

    private final InstanceProvider<WorkflowManager> workflowManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public WorkflowAnalyticsFactory(InstanceProvider<OrderServiceFacade> orderServiceFacadeProvider,
                                    InstanceProvider<PrefsManager> prefsManagerProvider,
                                    InstanceProvider<ResourceProvider2> resourceProviderProvider,
                                    InstanceProvider<IdentityAnalyticsManager> identityAnalyticsManagerProvider,
                                    InstanceProvider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider,
                                    InstanceProvider<WorkflowManager> workflowManagerProvider) {
        this.orderServiceFacadeProvider = orderServiceFacadeProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.identityAnalyticsManagerProvider = identityAnalyticsManagerProvider;
        this.authenticationPrefsManagerProvider = authenticationPrefsManagerProvider;
        this.workflowManagerProvider = workflowManagerProvider;
    }

    @Override
    public IdentityCameraViewModel get() {
        // Every provider is asked again on each call. Whether a dependency is shared across view
        // models depends on that provider's scope. The arguments must keep the constructor's
        // parameter order.
        return newInstance(orderServiceFacadeProvider.get(),
                           prefsManagerProvider.get(),
                           resourceProviderProvider.get(),
                           identityAnalyticsManagerProvider.get(),
                           authenticationPrefsManagerProvider.get(),
                           workflowManagerProvider.get());
    }

    /**
     * Static creation path, equivalent to calling the constructor.
     */
    public static WorkflowAnalyticsFactory create(InstanceProvider<OrderServiceFacade> orderServiceFacadeProvider,
                                                  InstanceProvider<PrefsManager> prefsManagerProvider,
                                                  InstanceProvider<ResourceProvider2> resourceProviderProvider,
                                                  InstanceProvider<IdentityAnalyticsManager> identityAnalyticsManagerProvider,
                                                  InstanceProvider<RumioAuthenticationPrefsManager> authenticationPrefsManagerProvider,
                                                  InstanceProvider<WorkflowManager> workflowManagerProvider) {
        return new WorkflowAnalyticsFactory(orderServiceFacadeProvider,
                                prefsManagerProvider,
                                resourceProviderProvider,
                                identityAnalyticsManagerProvider,
                                authenticationPrefsManagerProvider,
                                workflowManagerProvider);
    }

    /**
     * Builds the view model from dependencies already in hand, skipping the providers. get() goes
     * through this method, so both paths construct it the same way.
     */
    public static IdentityCameraViewModel newInstance(OrderServiceFacade orderServiceFacade,
                                                      PrefsManager prefsManager,
                                                      ResourceProvider2 resourceProvider,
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
