/*
 * Dagger factory for NoLiveSupportArticleViewModel: it holds five providers, and get resolves each
 * one and passes the results to newInstance, which calls the view model constructor. create and
 * the constructor take the same providers in the same order, and newInstance lets code that
 * already has the dependencies build the view model without providers.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoLiveSupportArticleViewModelFactory implements Factory<NoLiveSupportArticleViewModel> {
    /**
     * By type, dataProvider holds the ChatRepository provider, networkHelper the
     * BaseProfileManager, profileManager the PrefsManager, sessionManager the
     * NotifyNewOrderUseCase and settings the analytics manager provider.
     */
    private final Provider<ChatRepository> dataProvider;
    private final Provider<BaseProfileManager> networkHelper;
    private final Provider<PrefsManager> profileManager;
    private final Provider<NotifyNewOrderUseCase> sessionManager;
    private final Provider<ValvavanAnalyticsManager> settings;

    public NoLiveSupportArticleViewModelFactory(Provider<ChatRepository> dataProvider2,
                                                Provider<BaseProfileManager> provider2, Provider<PrefsManager> provider22,
                                                Provider<NotifyNewOrderUseCase> provider23, Provider<ValvavanAnalyticsManager> provider24) {
        this.dataProvider = dataProvider2;
        this.networkHelper = provider2;
        this.profileManager = provider22;
        this.sessionManager = provider23;
        this.settings = provider24;
    }

    @Override
    public NoLiveSupportArticleViewModel get() {
        // Every call fetches all five dependencies again and builds a new view model; argument
        // order must match newInstance's parameters.
        return newInstance(this.dataProvider.get(), this.networkHelper.get(), this.profileManager.get(), this.sessionManager.get(), this.settings.get());
    }

    public static NoLiveSupportArticleViewModelFactory create(Provider<ChatRepository> dataProvider2,
                                                              Provider<BaseProfileManager> provider2, Provider<PrefsManager> provider22,
                                                              Provider<NotifyNewOrderUseCase> provider23, Provider<ValvavanAnalyticsManager> provider24) {
        return new NoLiveSupportArticleViewModelFactory(dataProvider2, provider2, provider22, provider23,
            provider24);
    }

    public static NoLiveSupportArticleViewModel newInstance(ChatRepository dataProvider2,
                                                            BaseProfileManager baseProfileManager, PrefsManager prefsManager2,
                                                            NotifyNewOrderUseCase notifyNewOrderUseCase, ValvavanAnalyticsManager analyticsTracker3) {
        return new NoLiveSupportArticleViewModel(dataProvider2, baseProfileManager, prefsManager2, notifyNewOrderUseCase,
            analyticsTracker3);
    }
}
