/*
 * Dagger factory for DocumentCaptureViewModel. It holds six providers, and get pulls one value
 * from each and passes them to newInstance, which calls the constructor. create wraps the
 * constructor, and newInstance can be used on its own when the six dependencies are already at
 * hand.
 */
package unnamed;

import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import com.valvavan.rumio.managers.WorkflowManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcessorFactory implements Factory<DocumentCaptureViewModel> {

    /**
     * The providers are queried on each get call, so their own scoping decides whether
     * dependencies are shared between view models.
     */
    private final Provider<IdentityAnalyticsManager> identityManagerProvider;
    private final Provider<WorkflowManager> workflowManagerProvider;
    private final Provider<OrderServiceFacade> apiProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<RumioResourceProvider> resourceProviderProvider;
    private final Provider<RumioAuthenticationPrefsManager> authPrefsManagerProvider;

    public ProcessorFactory(Provider<IdentityAnalyticsManager> identityManagerProvider,
    Provider<WorkflowManager> workflowManagerProvider,
    Provider<OrderServiceFacade> apiProvider,
    Provider<PrefsManager> prefsManagerProvider,
    Provider<RumioResourceProvider> resourceProviderProvider,
    Provider<RumioAuthenticationPrefsManager> authPrefsManagerProvider) {
        // Providers are kept unresolved, so nothing is built until get is called.
        this.identityManagerProvider = identityManagerProvider;
        this.workflowManagerProvider = workflowManagerProvider;
        this.apiProvider = apiProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.authPrefsManagerProvider = authPrefsManagerProvider;
    }

    @Override
    public DocumentCaptureViewModel get() {
        // Every call builds a new view model, and the argument order must match the constructor's
        // parameters.
        return newInstance(identityManagerProvider.get(), workflowManagerProvider.get(), apiProvider.get(), prefsManagerProvider.get(), resourceProviderProvider.get(), authPrefsManagerProvider.get());
    }

    /**
     * Static alternative to the constructor; it only stores the providers and resolves nothing
     * yet.
     */
    public static ProcessorFactory create(Provider<IdentityAnalyticsManager> identityManagerProvider,
                                          Provider<WorkflowManager> workflowManagerProvider,
                                          Provider<OrderServiceFacade> apiProvider,
                                          Provider<PrefsManager> prefsManagerProvider,
                                          Provider<RumioResourceProvider> resourceProviderProvider,
                                          Provider<RumioAuthenticationPrefsManager> authPrefsManagerProvider) {
        return new ProcessorFactory(identityManagerProvider, workflowManagerProvider, apiProvider, prefsManagerProvider, resourceProviderProvider, authPrefsManagerProvider);
    }

    /**
     * There are no null checks here, so values reach the constructor as given.
     */
    public static DocumentCaptureViewModel newInstance(IdentityAnalyticsManager identityManager, WorkflowManager workflowManager,
    OrderServiceFacade api,
    PrefsManager prefs,
    RumioResourceProvider resourceProvider,
    RumioAuthenticationPrefsManager authPrefs) {
        return new DocumentCaptureViewModel(identityManager, workflowManager, api, prefs, resourceProvider, authPrefs);
    }
}
