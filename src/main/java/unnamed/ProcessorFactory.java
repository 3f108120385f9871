package unnamed;

import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import com.valvavan.rumio.managers.WorkflowManager;

/**
 * Creates a new DocumentCaptureViewModel on every get call, pulling each dependency from its
 * provider at that moment.
 */
public final class ProcessorFactory implements qz2<DocumentCaptureViewModel> {

    private final Provider2<IdentityAnalyticsManager> identityManagerProvider;
    private final Provider2<WorkflowManager> workflowManagerProvider;
    private final Provider2<RumioApi> apiProvider;
    private final Provider2<RumioPrefsManager> prefsManagerProvider;
    private final Provider2<RumioResourceProvider> resourceProviderProvider;
    private final Provider2<RumioAuthPrefsManager> authPrefsManagerProvider;

    public ProcessorFactory(Provider2<IdentityAnalyticsManager> identityManagerProvider,
    Provider2<WorkflowManager> workflowManagerProvider,
    Provider2<RumioApi> apiProvider,
    Provider2<RumioPrefsManager> prefsManagerProvider,
    Provider2<RumioResourceProvider> resourceProviderProvider,
    Provider2<RumioAuthPrefsManager> authPrefsManagerProvider) {
        this.identityManagerProvider = identityManagerProvider;
        this.workflowManagerProvider = workflowManagerProvider;
        this.apiProvider = apiProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.authPrefsManagerProvider = authPrefsManagerProvider;
    }

    @Override
    public DocumentCaptureViewModel get() {
        // Every provider is asked again on each call, and this factory caches nothing, so the view
        // model gets whatever instances the providers return at that time.
        return newInstance(identityManagerProvider.get(), workflowManagerProvider.get(), apiProvider.get(), prefsManagerProvider.get(), resourceProviderProvider.get(), authPrefsManagerProvider.get());
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static ProcessorFactory create(Provider2<IdentityAnalyticsManager> identityManagerProvider,
                                          Provider2<WorkflowManager> workflowManagerProvider,
                                          Provider2<RumioApi> apiProvider,
                                          Provider2<RumioPrefsManager> prefsManagerProvider,
                                          Provider2<RumioResourceProvider> resourceProviderProvider,
                                          Provider2<RumioAuthPrefsManager> authPrefsManagerProvider) {
        return new ProcessorFactory(identityManagerProvider, workflowManagerProvider, apiProvider, prefsManagerProvider, resourceProviderProvider, authPrefsManagerProvider);
    }

    /**
     * Arguments follow the DocumentCaptureViewModel constructor order: identity, workflow, api,
     * prefs, resources, auth prefs. Reordering same-typed arguments here would still compile, so
     * keep this order when the constructor changes.
     */
    public static DocumentCaptureViewModel newInstance(IdentityAnalyticsManager identityManager, WorkflowManager workflowManager,
    RumioApi api,
    RumioPrefsManager prefs,
    RumioResourceProvider resourceProvider,
    RumioAuthPrefsManager authPrefs) {
        return new DocumentCaptureViewModel(identityManager, workflowManager, api, prefs, resourceProvider, authPrefs);
    }
}
