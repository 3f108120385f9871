/*
 * Dagger factory for ConfirmWeightProductViewModel, with three entry points that share one path.
 * The constructor and the static create only store thirteen providers. The static newInstance
 * takes already-resolved objects and calls the view model constructor. get joins the two by
 * resolving every provider and handing the results to newInstance. Arguments pass purely by
 * position, so the slot order of the fields, both parameter lists and the final constructor call
 * must line up, from the ResourceProvider in slot one to the EvaluatePriceDifferenceRiskUseCase in
 * slot thirteen.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.EvaluatePriceDifferenceRiskUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmWeightProductViewModel on every get() call, pulling each of the thirteen
 * dependencies from its Provider at that moment rather than at construction. Nothing is cached, so two
 * calls return two distinct view models.
 */
public final class ConfirmWeightProductViewModelFactory implements Factory<ConfirmWeightProductViewModel> {
    /**
     * Supplies the ResourceProvider argument, the first one passed to the view model.
     */
    private final Provider<ResourceProvider> productProvider;
    /**
     * Supplies the PrefsManager argument, passed second.
     */
    private final Provider<PrefsManager> sessionProvider;
    /**
     * Third slot: supplies the ObserveOrderChangesUseCase, passed right after the PrefsManager.
     */
    private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
    /**
     * Fourth slot: supplies the CheckProductServiceUseCase.
     */
    private final Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
    /**
     * Fifth slot: supplies the ReplaceProductForWhimUseCase, which is a separate argument from the
     * ReplaceWhimUseCase in the sixth slot.
     */
    private final Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
    /**
     * Sixth slot: supplies the ReplaceWhimUseCase.
     */
    private final Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider;
    /**
     * Seventh slot: supplies the AddProductUseCase.
     */
    private final Provider<AddProductUseCase> addProductUseCaseProvider;
    /**
     * Eighth slot: supplies the ProfileManager.
     */
    private final Provider<ProfileManager> profileManagerProvider;
    /**
     * Ninth slot: supplies the PhotoUploader.
     */
    private final Provider<PhotoUploader> photoUploaderProvider;
    /**
     * Tenth slot: its Provider yields the analytics manager passed to the view model.
     */
    private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;
    /**
     * Eleventh slot: whatever the field name suggests, its Provider yields a
     * LocalNotificationManager.
     */
    private final Provider<LocalNotificationManager> weightConfirmationDependencyProvider;
    /**
     * Twelfth slot: supplies the MustShowTutorialUseCase.
     */
    private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
    /**
     * Thirteenth and last slot: supplies the EvaluatePriceDifferenceRiskUseCase.
     */
    private final Provider<EvaluatePriceDifferenceRiskUseCase> evaluatePriceDifferenceRiskUseCaseProvider;

    /**
     * Only stores the providers and calls get() on none of them, so building the factory creates
     * no dependencies. A null provider is accepted here and shows up only later, as a
     * NullPointerException inside get().
     */
    public ConfirmWeightProductViewModelFactory(Provider<ResourceProvider> productProvider,
                                                Provider<PrefsManager> sessionProvider,
                                                Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
                                                Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider,
                                                Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider,
                                                Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider,
                                                Provider<AddProductUseCase> addProductUseCaseProvider,
                                                Provider<ProfileManager> profileManagerProvider,
                                                Provider<PhotoUploader> photoUploaderProvider,
                                                Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
                                                Provider<LocalNotificationManager> weightConfirmationDependencyProvider,
                                                Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider,
                                                Provider<EvaluatePriceDifferenceRiskUseCase> evaluatePriceDifferenceRiskUseCaseProvider) {
        // Plain assignments with no checks. The factory keeps the providers themselves, so whether
        // get() hands back shared or new dependency objects depends entirely on what each Provider
        // returns.
        this.productProvider = productProvider;
        this.sessionProvider = sessionProvider;
        this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
        this.checkProductServiceUseCaseProvider = checkProductServiceUseCaseProvider;
        this.replaceProductForWhimUseCaseProvider = replaceProductForWhimUseCaseProvider;
        this.replaceWhimUseCaseProvider = replaceWhimUseCaseProvider;
        this.addProductUseCaseProvider = addProductUseCaseProvider;
        this.profileManagerProvider = profileManagerProvider;
        this.photoUploaderProvider = photoUploaderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.weightConfirmationDependencyProvider = weightConfirmationDependencyProvider;
        this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
        this.evaluatePriceDifferenceRiskUseCaseProvider = evaluatePriceDifferenceRiskUseCaseProvider;
    }

    /**
     * Static counterpart of the constructor, with the same thirteen parameters in the same order.
     * It returns a fresh factory on every call and performs no checks of its own.
     */
    public static ConfirmWeightProductViewModelFactory create(Provider<ResourceProvider> productProvider,
                                                              Provider<PrefsManager> sessionProvider,
                                                              Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
                                                              Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider,
                                                              Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider,
                                                              Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider,
                                                              Provider<AddProductUseCase> addProductUseCaseProvider,
                                                              Provider<ProfileManager> profileManagerProvider,
                                                              Provider<PhotoUploader> photoUploaderProvider,
                                                              Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
                                                              Provider<LocalNotificationManager> weightConfirmationDependencyProvider,
                                                              Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider,
                                                              Provider<EvaluatePriceDifferenceRiskUseCase> evaluatePriceDifferenceRiskUseCaseProvider) {
        return new ConfirmWeightProductViewModelFactory(productProvider, sessionProvider, observeOrderChangesUseCaseProvider, checkProductServiceUseCaseProvider, replaceProductForWhimUseCaseProvider, replaceWhimUseCaseProvider, addProductUseCaseProvider, profileManagerProvider, photoUploaderProvider, analyticsTrackerProvider, weightConfirmationDependencyProvider, mustShowTutorialUseCaseProvider, evaluatePriceDifferenceRiskUseCaseProvider);
    }

    /**
     * Builds the view model straight from resolved objects, bypassing the providers. The
     * parameters keep Provider-suffixed names, but each holds a plain instance, and every call
     * yields a new view model.
     */
    public static ConfirmWeightProductViewModel newInstance(ResourceProvider productProvider,
                                                            PrefsManager sessionProvider,
                                                            ObserveOrderChangesUseCase observeOrderChangesUseCaseProvider,
                                                            CheckProductServiceUseCase checkProductServiceUseCaseProvider,
                                                            ReplaceProductForWhimUseCase replaceProductForWhimUseCaseProvider,
                                                            ReplaceWhimUseCase replaceWhimUseCaseProvider,
                                                            AddProductUseCase addProductUseCaseProvider,
                                                            ProfileManager profileManagerProvider,
                                                            PhotoUploader photoUploaderProvider,
                                                            ValvavanAnalyticsManager analyticsTrackerProvider,
                                                            LocalNotificationManager weightConfirmationDependencyProvider,
                                                            MustShowTutorialUseCase mustShowTutorialUseCaseProvider,
                                                            EvaluatePriceDifferenceRiskUseCase evaluatePriceDifferenceRiskUseCaseProvider) {
        // Forwards all thirteen arguments unchanged and in the order received, which is also the
        // order in which get() resolves them.
        return new ConfirmWeightProductViewModel(productProvider, sessionProvider, observeOrderChangesUseCaseProvider, checkProductServiceUseCaseProvider, replaceProductForWhimUseCaseProvider, replaceWhimUseCaseProvider, addProductUseCaseProvider, profileManagerProvider, photoUploaderProvider, analyticsTrackerProvider, weightConfirmationDependencyProvider, mustShowTutorialUseCaseProvider, evaluatePriceDifferenceRiskUseCaseProvider);
    }

    @Override
    public ConfirmWeightProductViewModel get() {
        // Java evaluates these arguments left to right, so the providers are resolved in slot
        // order, from the ResourceProvider to the EvaluatePriceDifferenceRiskUseCase. If any
        // provider throws, the later ones are never called and newInstance is not reached.
        return newInstance(this.productProvider.get(),
                this.sessionProvider.get(),
                this.observeOrderChangesUseCaseProvider.get(),
                this.checkProductServiceUseCaseProvider.get(),
                this.replaceProductForWhimUseCaseProvider.get(),
                this.replaceWhimUseCaseProvider.get(),
                this.addProductUseCaseProvider.get(),
                this.profileManagerProvider.get(),
                this.photoUploaderProvider.get(),
                this.analyticsTrackerProvider.get(),
                this.weightConfirmationDependencyProvider.get(),
                this.mustShowTutorialUseCaseProvider.get(),
                this.evaluatePriceDifferenceRiskUseCaseProvider.get());
    }
}
