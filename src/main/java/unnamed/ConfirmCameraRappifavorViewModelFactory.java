package unnamed;

import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;
import dagger.internal.Factory;

/**
 * Each get() builds a new view model. Each provider is called exactly once per instance, in the
 * order the constructor arguments are declared.
 */
public final class ConfirmCameraRappifavorViewModelFactory implements Factory<ConfirmCameraRappifavorViewModel> {
    private final DependencyProvider<NotifyNewOrderUseCase> firstProvider;
    private final DependencyProvider<AnalyticsTracker3> secondProvider;
    private final DependencyProvider<ResourceProvider3> thirdProvider;

    public ConfirmCameraRappifavorViewModelFactory(DependencyProvider<NotifyNewOrderUseCase> firstProvider, DependencyProvider<AnalyticsTracker3> secondProvider, DependencyProvider<ResourceProvider3> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ConfirmCameraRappifavorViewModelFactory create(DependencyProvider<NotifyNewOrderUseCase> firstProvider, DependencyProvider<AnalyticsTracker3> secondProvider, DependencyProvider<ResourceProvider3> thirdProvider) {
        return new ConfirmCameraRappifavorViewModelFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Static entry point for callers that already hold the three dependencies, so they need no
     * factory instance.
     */
    public static ConfirmCameraRappifavorViewModel newInstance(NotifyNewOrderUseCase notifyNewOrderUseCase, AnalyticsTracker3 analyticsTracker3, ResourceProvider3 resourceProvider3) {
        return new ConfirmCameraRappifavorViewModel(notifyNewOrderUseCase, analyticsTracker3, resourceProvider3);
    }

    @Override
    public ConfirmCameraRappifavorViewModel get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
