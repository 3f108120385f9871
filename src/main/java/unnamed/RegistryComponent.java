/*
 * Dependency graph for the registration flow. factory() returns a ComponentFactory, and its create
 * method builds one RegistryComponentImpl from three new modules and the caller's Dependencies.
 * The constructor wires every provider once through initialize, in dependency order. External
 * objects are read from Dependencies through small per-method provider classes. Shared objects,
 * such as Gson, both Retrofit instances, the APIs, the state holder, the view model factory and
 * the counter state, are cached with DoubleCheck. After construction, inject fills in a
 * RegistryBaseFragment. dispatchingAndroidInjector routes RegistryActivity and
 * EditFieldRecordActivity to builders, which create per-activity injectors that draw on the same
 * cached providers.
 */
package unnamed;

import android.content.Context;

import com.evdator.registry.controllers.CandidateRegistrationController;
import com.evdator.registry.controllers.CodeVerificationController;
import com.evdator.registry.controllers.DeviceInformationController;
import com.evdator.registry.controllers.RegistryInformationController;
import com.evdator.registry.ui.activities.EditFieldRecordActivity;
import com.evdator.registry.ui.activities.RegistryActivity;
import com.evdator.registry.ui.fragments.RegistryBaseFragment;
import com.evdator.registry.viewModels.CandidateSummaryViewModel;
import com.evdator.registry.viewModels.RegistryCitiesViewModel;
import com.evdator.registry.viewModels.RegistryFlowViewModel;
import com.evdator.registry.viewModels.RegistryInformationViewModel;
import com.evdator.registry.viewModels.RegistryPasswordViewModel;
import com.evdator.registry.viewModels.RegistryPhoneViewModel;
import com.evdator.registry.viewModels.RegistryStatusViewModel;
import com.evdator.registry.viewModels.RegistryTransportViewModel;
import com.evdator.registry.viewModels.verification.RegistrySmsCodeViewModel;
import com.evdator.registry.viewModels.verification.RegistryWhatsAppCodeViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state. factory() is its only public method, and each call returns a new
 * ComponentFactory.
 */
public final class RegistryComponent {

    public static RegistryGraph.Factory factory() {
        return new ComponentFactory();
    }

    /**
     * Each create call builds a separate graph, so cached objects such as Gson or the Retrofit
     * instances are shared within one component but never across calls.
     */
    private static final class ComponentFactory implements RegistryGraph.Factory {

        @Override
        public RegistryGraph create(RegistryGraph.Dependencies module) {
            // The caller's dependencies go through Preconditions.checkNotNull before any module is created.
            Preconditions.checkNotNull(module);
            // The three modules are created here, not supplied by the caller, so a caller can
            // influence the graph only through Dependencies.
            return new RegistryComponentImpl(
                    new RegistryServicesModule(),
                    new RegistryStorageModule(),
                    new RetrofitClientFactory(),
                    module
            );
        }
    }

    /**
     * Owns every provider field. initialize sets each field once, during construction, so the
     * injection methods rely on the constructor having returned.
     */
    private static final class RegistryComponentImpl implements RegistryGraph {

        /**
         * Captured by the anonymous activity builder providers, so every builder they return is
         * bound to this component.
         */
        private final RegistryComponentImpl componentInstance = this;

        /**
         * Kept so that injectRegistryBaseFragment can read resourceProvider() directly on each
         * injection.
         */
        private final RegistryGraph.Dependencies module;

        private Provider<RegistryActivitySubcomponent.Builder> registryActivityInjectorProvider;

        private Provider<EditFieldRecordActivitySubcomponent.Builder> editFieldRecordActivityInjectorProvider;

        /**
         * Typed as ResourceProvider but fed from registryEnvironment(), not resourceProvider().
         * This field and resourceProvider are two separate sources of the same type.
         */
        private Provider<ResourceProvider> registryEnvironmentProvider;

        /**
         * Despite its name, this field holds a RegistryAnalyticsManager, built from
         * registryEnvironmentProvider.
         */
        private Provider<RegistryAnalyticsManager> registryDataStoreProvider;

        private Provider<PrefsManager> preferencesManagerProvider;

        private Provider<CandidateLeadTracker> localDataSourceProvider;

        private Provider<com.google.gson.Gson> gsonProvider;

        private Provider<CandidateRepository> registrationRepositoryProvider;

        private Provider<RegistrationStateHolder> registrationStateHolderProvider;

        private Provider<Headers> headersProvider;

        private Provider<Context> contextProvider;

        private Provider<DeviceInfoProvider> deviceInfoProvider;

        private Provider<AntiFraudCipher> antiFraudCipherProvider;

        private Provider<SettingsPreferenceKey> firstPreferenceKeyProvider;

        private Provider<SettingsPreferenceKey> secondPreferenceKeyProvider;

        /**
         * Supplies a BuildFlavorTypeManager read from authTokenStore().
         */
        private Provider<BuildFlavorTypeManager> authTokenStoreProvider;

        /**
         * Built by InterceptorFactory inside this component. It is separate from
         * loggingInterceptorProvider, which comes straight from Dependencies.
         */
        private Provider<Interceptor> interceptorProvider;

        private Provider<OkHttpClient.Builder> clientBuilderProvider;

        private Provider<String> baseUrlProvider;

        private Provider<Authenticator> authenticatorProvider;

        /**
         * The first of the two Retrofit providers. It uses the cached client builder and the
         * authenticator, and both RegistrationApi and the verification service come from it.
         */
        private Provider<Retrofit> retrofitProvider;

        private Provider<RegistrationApi> registrationApiProvider;

        private Provider<Interceptor> loggingInterceptorProvider;

        /**
         * The second Retrofit provider. It shares the base URL and Gson with retrofitProvider but
         * takes only the interceptor from Dependencies, without the client builder or
         * authenticator. StorekeeperRegistrationApi and Services come from it.
         */
        private Provider<Retrofit> retrofitSecondProvider;

        /**
         * Despite its name, this field supplies StorekeeperRegistrationApi.
         */
        private Provider<StorekeeperRegistrationApi> authProvider;

        private Provider<RegistrationRepository> remoteDataSourceProvider;

        private Provider<StorekeeperRegistrationApi> candidateRegistrationServiceProvider;

        private Provider<CandidateRegistrationController> candidateRegistrationControllerProvider;

        private Provider<RegistryFlowViewModel> registryFlowViewModelProvider;

        private Provider<RegistrationApi> registryInformationRepositoryProvider;

        private Provider<RegistryServices> verificationApiProvider;

        private Provider<RegistryVerificationRepository> verificationProvider;

        private Provider<RegistryInformationController> registryInformationControllerProvider;

        private Provider<ValvavanAnalyticsManager> analyticsClientProvider;

        private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

        private Provider<ResourceProvider> resourceProvider;

        private Provider<RegistryPhoneViewModel> registryPhoneViewModelProvider;

        private Provider<CodeVerificationController> codeVerificationControllerProvider;

        private Provider<RegistryWhatsAppCodeViewModel> registryWhatsAppCodeViewModelProvider;

        private Provider<RegistrySmsCodeViewModel> registrySmsCodeViewModelProvider;

        private Provider<RegistryCitiesViewModel> registryCitiesViewModelProvider;

        private Provider<RegistryInformationViewModel> registryInformationViewModelProvider;

        private Provider<Services> servicesProvider;

        private Provider<DevicesInfoRequest> devicesInfoRequestProvider;

        private Provider<String> deviceIdentifierProvider;

        private Provider<DeviceInformationController> deviceInformationControllerProvider;

        private Provider<RegistryPasswordViewModel> registryPasswordViewModelProvider;

        private Provider<RegistryTransportViewModel> registryTransportViewModelProvider;

        /**
         * Supplies RegistryDateBirthViewModel, which TripleDependencyFactory builds.
         */
        private Provider<RegistryDateBirthViewModel> composedServiceProvider;

        private Provider<RegistryStatusViewModel> registryStatusViewModelProvider;

        /**
         * Supplies an ActivityResolver taken from registryNavigator().
         */
        private Provider<ActivityResolver> registryNavigatorProvider;

        private Provider<CandidateSummaryViewModel> candidateSummaryViewModelProvider;

        /**
         * Maps each view model class to its provider. A view model is built only when the factory
         * calls that provider.
         */
        private Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> viewModelFactoryMap;

        private Provider<ViewModelFactory> viewModelFactory;

        private Provider<CounterState> counterStateProvider;

        /**
         * The modules are not stored as fields of this class. Only Dependencies is kept, and it is
         * set before initialize runs.
         */
        private RegistryComponentImpl(
                RegistryServicesModule servicesModule,
                RegistryStorageModule storageModule,
                RetrofitClientFactory networkModule,
                RegistryGraph.Dependencies module
        ) {
            this.module = module;

            initialize(servicesModule, storageModule, networkModule, module);
        }

        /**
         * Sets four members on the fragment. The view model factory, state holder and counter
         * state come from DoubleCheck providers, so every fragment injected by this component
         * shares those instances. The ResourceProvider is read fresh from Dependencies each time,
         * and checkNotNullFromComponent throws NullPointerException if it returns null.
         */
        private RegistryBaseFragment injectRegistryBaseFragment(RegistryBaseFragment instance) {
            RegistryBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            RegistryBaseFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(module.resourceProvider()));
            RegistryBaseFragment_MembersInjector.injectRegistrationStateHolder(instance, registrationStateHolderProvider.get());
            RegistryBaseFragment_MembersInjector.injectCounterState(instance, counterStateProvider.get());
            return instance;
        }

        /**
         * Builds a new two-entry map on each call, keyed by activity class. The raw Provider casts
         * let the typed builder providers fit the map's wildcard value type. An activity class
         * missing from this map has no factory for dispatch to find.
         */
        private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectors() {
            return MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(2)
                    .put(RegistryActivity.class, (Provider) registryActivityInjectorProvider)
                    .put(
                            EditFieldRecordActivity.class,
                            (Provider) editFieldRecordActivityInjectorProvider
                    )
                    .build();
        }

        @Override
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Returns a new DispatchingAndroidInjector on each call. The empty map means no
            // string-keyed factories are registered, so dispatch relies only on the class keys.
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), Collections.emptyMap());
        }

        @Override
        public void inject(RegistryBaseFragment registryBaseFragment) {
            injectRegistryBaseFragment(registryBaseFragment);
        }

        /**
         * Fields are assigned strictly in dependency order. Each create call receives the current
         * value of the fields passed to it, so moving a line above a field it uses would hand that
         * factory null. For example, registrationRepositoryProvider needs localDataSourceProvider
         * and gsonProvider to be set first.
         */
        private void initialize(
                RegistryServicesModule servicesModule,
                RegistryStorageModule storageModule,
                RetrofitClientFactory networkModule,
                RegistryGraph.Dependencies module
        ) {
            // Not cached: each get returns a new builder, and each builder's create returns a new
            // injector for one activity.
            this.registryActivityInjectorProvider = new Provider<RegistryActivitySubcomponent.Builder>() {
                @Override
                public RegistryActivitySubcomponent.Builder get() {
                    return new RegistryActivityBuilder(componentInstance);
                }
            };
            this.editFieldRecordActivityInjectorProvider = new Provider<EditFieldRecordActivitySubcomponent.Builder>() {
                @Override
                public EditFieldRecordActivitySubcomponent.Builder get() {
                    return new EditFieldRecordActivityBuilder(componentInstance);
                }
            };
            // Not wrapped in DoubleCheck, so registryEnvironment() is called on every get.
            this.registryEnvironmentProvider = new RegistryEnvironmentProvider(module);
            this.registryDataStoreProvider = RegistryDataStoreFactory.create(registryEnvironmentProvider);
            this.preferencesManagerProvider = new PreferencesManagerProvider(module);
            this.localDataSourceProvider = RegistryLocalDataSourceFactory.create(registryDataStoreProvider, preferencesManagerProvider);
            // DoubleCheck.provider memoizes the result. The first get builds the Gson, and every
            // later get on this component returns that same object, including calls from other
            // threads.
            this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModule));
            // A cached repository that reads the local data source, preferences and the cached
            // Gson. Every controller and view model below that takes
            // registrationRepositoryProvider shares it.
            this.registrationRepositoryProvider = DoubleCheck.provider(JsonDataSourceFactory.create(localDataSourceProvider, preferencesManagerProvider, gsonProvider));
            // One state holder per component, shared by fragments, several view models and the
            // information controller.
            this.registrationStateHolderProvider = DoubleCheck.provider(RegistrationStateHolderFactory.create(storageModule));
            this.headersProvider = new HeadersProvider(module);
            this.contextProvider = new ContextProvider(module);
            // SystemInfoFactory.create() takes no inputs, so the only external input to device
            // info is the Context from Dependencies.
            this.deviceInfoProvider = DeviceInfoProviderFactory.create(contextProvider, SystemInfoFactory.create());
            this.antiFraudCipherProvider = DoubleCheck.provider(AntiFraudCipherFactory.create(preferencesManagerProvider));
            this.firstPreferenceKeyProvider = new FirstPreferenceKeyProvider(module);
            this.secondPreferenceKeyProvider = new SecondPreferenceKeyProvider(module);
            this.authTokenStoreProvider = new AuthTokenStoreProvider(module);
            // Argument order matters here. Two SettingsPreferenceKey providers of the same type
            // are passed, first then second, so swapping them would still compile but would
            // exchange the keys.
            this.interceptorProvider = InterceptorFactory.create(networkModule, preferencesManagerProvider, headersProvider, deviceInfoProvider, antiFraudCipherProvider, firstPreferenceKeyProvider, secondPreferenceKeyProvider, authTokenStoreProvider);
            // Cached, so there is one client builder per component carrying this interceptor.
            this.clientBuilderProvider = DoubleCheck.provider(ClientBuilderFactory.create(networkModule, interceptorProvider));
            this.baseUrlProvider = new ApiBaseUrlProvider(module);
            this.authenticatorProvider = new AuthenticatorProvider(module);
            // A cached Retrofit built from the client builder, base URL, Gson and authenticator.
            // Both registrationApiProvider and verificationApiProvider use it.
            this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, clientBuilderProvider, baseUrlProvider, gsonProvider, authenticatorProvider));
            this.registrationApiProvider = DoubleCheck.provider(RegistrationApiFactory.create(servicesModule, retrofitProvider));
            this.loggingInterceptorProvider = new InterceptorProvider(module);
            this.retrofitSecondProvider = DoubleCheck.provider(RetrofitWithInterceptorFactory.create(networkModule, baseUrlProvider, gsonProvider, loggingInterceptorProvider));
            this.authProvider = DoubleCheck.provider(StorekeeperRegistrationApiFactory.create(servicesModule, retrofitSecondProvider));
            // Not cached here. It combines the cached RegistrationApi and
            // StorekeeperRegistrationApi.
            this.remoteDataSourceProvider = RegistrationRemoteDataSourceFactory.create(registrationApiProvider, authProvider);
            // An alias, not a new provider: both fields hand out the one cached
            // StorekeeperRegistrationApi.
            this.candidateRegistrationServiceProvider = authProvider;
            this.candidateRegistrationControllerProvider = CandidateRegistrationControllerFactory.create(remoteDataSourceProvider, registryEnvironmentProvider, candidateRegistrationServiceProvider, registrationRepositoryProvider);
            this.registryFlowViewModelProvider = RegistryFlowViewModelFactory.create(registrationRepositoryProvider, registrationStateHolderProvider, candidateRegistrationControllerProvider);
            // An alias of registrationApiProvider, so both fields yield the same cached
            // RegistrationApi.
            this.registryInformationRepositoryProvider = registrationApiProvider;
            this.verificationApiProvider = DoubleCheck.provider(VerificationApiFactory.create(servicesModule, retrofitProvider));
            // Reads from both the verification service and RegistrationApi, and both of these come
            // from the first Retrofit.
            this.verificationProvider = RegistryVerificationRepositoryFactory.create(verificationApiProvider, registrationApiProvider);
            // Receives RegistrationApi directly through registryInformationRepositoryProvider, and
            // also indirectly through remoteDataSourceProvider and verificationProvider.
            this.registryInformationControllerProvider = RegistryInformationControllerFactory.create(registryInformationRepositoryProvider, preferencesManagerProvider, remoteDataSourceProvider, registrationRepositoryProvider, verificationProvider, registrationStateHolderProvider);
            this.analyticsClientProvider = new AnalyticsClientProvider(module);
            this.onboardingAnalyticsProvider = OnboardingAnalytics_Factory.create(analyticsClientProvider, preferencesManagerProvider);
            // Reads resourceProvider() from Dependencies. registryEnvironmentProvider, despite
            // having the same type, is a different source.
            this.resourceProvider = new ResourceProviderProvider(module);
            // EventLoggerFactory.getInstance() is passed straight into each factory rather
            // than through a stored field.
            this.registryPhoneViewModelProvider = RegistryPhoneViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, preferencesManagerProvider, onboardingAnalyticsProvider, resourceProvider, EventLoggerFactory.getInstance());
            this.codeVerificationControllerProvider = CodeVerificationControllerFactory.create(verificationProvider, preferencesManagerProvider);
            this.registryWhatsAppCodeViewModelProvider = RegistryWhatsAppCodeViewModelFactory.create(codeVerificationControllerProvider, registrationStateHolderProvider, registryEnvironmentProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            this.registrySmsCodeViewModelProvider = RegistrySmsCodeViewModelFactory.create(codeVerificationControllerProvider, registrationStateHolderProvider, registryEnvironmentProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            this.registryCitiesViewModelProvider = RegistryCitiesViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, candidateRegistrationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            this.registryInformationViewModelProvider = RegistryInformationViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            // Built on the second Retrofit, like StorekeeperRegistrationApi, and cached.
            this.servicesProvider = DoubleCheck.provider(ServicesFactory.create(servicesModule, retrofitSecondProvider));
            this.devicesInfoRequestProvider = ProviderFactory.create(servicesProvider);
            // A device identifier string from Dependencies. It is separate from baseUrlProvider,
            // the other String provider.
            this.deviceIdentifierProvider = new DeviceIdentifierProvider(module);
            this.deviceInformationControllerProvider = DeviceInformationControllerFactory.create(devicesInfoRequestProvider, deviceIdentifierProvider);
            // This view model and the candidate summary are the only two that receive the device
            // information controller, and neither receives an event logger.
            this.registryPasswordViewModelProvider = RegistryPasswordViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, candidateRegistrationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, deviceInformationControllerProvider);
            this.registryTransportViewModelProvider = RegistryTransportViewModelFactory.create(candidateRegistrationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            this.composedServiceProvider = TripleDependencyFactory.create(registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            this.registryStatusViewModelProvider = RegistryStatusViewModelFactory.create(registrationRepositoryProvider, onboardingAnalyticsProvider, EventLoggerFactory.getInstance());
            this.registryNavigatorProvider = new RegistryNavigatorProvider(module);
            // The only consumer of registryNavigatorProvider.
            this.candidateSummaryViewModelProvider = CandidateSummaryViewModelFactory.create(registrationRepositoryProvider, candidateRegistrationControllerProvider, registryNavigatorProvider, onboardingAnalyticsProvider, deviceInformationControllerProvider);
            // Eleven entries, matching the size hint of 11. The birth date view model is registered with the
            // view models, so ViewModelFactory can build it from the same map. Each key must be a
            // class that the view model factory is asked for.
            this.viewModelFactoryMap = ((MapProviderFactory.Builder) MapProviderFactory.builder(11)).put(RegistryFlowViewModel.class, registryFlowViewModelProvider).put(RegistryPhoneViewModel.class, registryPhoneViewModelProvider).put(RegistryWhatsAppCodeViewModel.class, registryWhatsAppCodeViewModelProvider).put(RegistrySmsCodeViewModel.class, registrySmsCodeViewModelProvider).put(RegistryCitiesViewModel.class, registryCitiesViewModelProvider).put(RegistryInformationViewModel.class, registryInformationViewModelProvider).put(RegistryPasswordViewModel.class, registryPasswordViewModelProvider).put(RegistryTransportViewModel.class, registryTransportViewModelProvider).put(RegistryDateBirthViewModel.class, composedServiceProvider).put(RegistryStatusViewModel.class, registryStatusViewModelProvider).put(CandidateSummaryViewModel.class, candidateSummaryViewModelProvider).build();
            // One cached ViewModelFactory per component, shared by fragments and by both activity
            // injectors.
            this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelFactoryMap));
            // Only the injection methods read this field, so wiring it last does not affect any
            // other provider.
            this.counterStateProvider = DoubleCheck.provider(CounterStateFactory.create(storageModule));
        }

        /**
         * Each of these providers reads its dependency on every get instead of at construction,
         * and passes the result through Preconditions.checkNotNullFromComponent.
         */
        private static final class RegistryNavigatorProvider implements Provider<ActivityResolver> {

            private final RegistryGraph.Dependencies module;

            RegistryNavigatorProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public ActivityResolver get() {
                return Preconditions.checkNotNullFromComponent(module.registryNavigator());
            }
        }

        /**
         * Supplies the identifier passed to DeviceInformationControllerFactory.
         */
        private static final class DeviceIdentifierProvider implements Provider<String> {

            private final RegistryGraph.Dependencies module;

            DeviceIdentifierProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(module.deviceIdentifier());
            }
        }

        /**
         * Reads secondPreferenceKey(), while FirstPreferenceKeyProvider reads firstPreferenceKey()
         * for the same type.
         */
        private static final class SecondPreferenceKeyProvider implements Provider<SettingsPreferenceKey> {

            private final RegistryGraph.Dependencies module;

            SecondPreferenceKeyProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public SettingsPreferenceKey get() {
                return Preconditions.checkNotNullFromComponent(module.secondPreferenceKey());
            }
        }

        /**
         * Wraps authTokenStore(), whose type is BuildFlavorTypeManager.
         */
        private static final class AuthTokenStoreProvider implements Provider<BuildFlavorTypeManager> {

            private final RegistryGraph.Dependencies module;

            AuthTokenStoreProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public BuildFlavorTypeManager get() {
                return Preconditions.checkNotNullFromComponent(module.authTokenStore());
            }
        }

        /**
         * Backs loggingInterceptorProvider, so its interceptor reaches only the second Retrofit.
         */
        private static final class InterceptorProvider implements Provider<Interceptor> {

            private final RegistryGraph.Dependencies module;

            InterceptorProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Interceptor get() {
                return Preconditions.checkNotNullFromComponent(module.interceptor());
            }
        }

        /**
         * The base URL used by both Retrofit instances.
         */
        private static final class ApiBaseUrlProvider implements Provider<String> {

            private final RegistryGraph.Dependencies module;

            ApiBaseUrlProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(module.baseUrl());
            }
        }

        /**
         * Feeds OnboardingAnalytics together with the preferences manager.
         */
        private static final class AnalyticsClientProvider implements Provider<ValvavanAnalyticsManager> {

            private final RegistryGraph.Dependencies module;

            AnalyticsClientProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public ValvavanAnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(module.analyticsClient());
            }
        }

        /**
         * Backs the resourceProvider field for view model factories. injectRegistryBaseFragment
         * calls resourceProvider() directly instead.
         */
        private static final class ResourceProviderProvider implements Provider<ResourceProvider> {

            private final RegistryGraph.Dependencies module;

            ResourceProviderProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(module.resourceProvider());
            }
        }

        /**
         * The Context here feeds only device info, which in turn reaches only the interceptor.
         */
        private static final class ContextProvider implements Provider<Context> {

            private final RegistryGraph.Dependencies module;

            ContextProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(module.context());
            }
        }

        /**
         * Not cached, so each consumer's get calls preferencesManager() again.
         */
        private static final class PreferencesManagerProvider implements Provider<PrefsManager> {

            private final RegistryGraph.Dependencies module;

            PreferencesManagerProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public PrefsManager get() {
                return Preconditions.checkNotNullFromComponent(module.preferencesManager());
            }
        }

        /**
         * The authenticator reaches only the first Retrofit.
         */
        private static final class AuthenticatorProvider implements Provider<Authenticator> {

            private final RegistryGraph.Dependencies module;

            AuthenticatorProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Authenticator get() {
                return Preconditions.checkNotNullFromComponent(module.authenticator());
            }
        }

        private static final class FirstPreferenceKeyProvider implements Provider<SettingsPreferenceKey> {

            private final RegistryGraph.Dependencies module;

            FirstPreferenceKeyProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public SettingsPreferenceKey get() {
                return Preconditions.checkNotNullFromComponent(module.firstPreferenceKey());
            }
        }

        /**
         * Calls getHeaders(), and the result feeds only InterceptorFactory.
         */
        private static final class HeadersProvider implements Provider<Headers> {

            private final RegistryGraph.Dependencies module;

            HeadersProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Headers get() {
                return Preconditions.checkNotNullFromComponent(module.getHeaders());
            }
        }

        /**
         * Backs registryEnvironmentProvider with the ResourceProvider from registryEnvironment().
         */
        private static final class RegistryEnvironmentProvider implements Provider<ResourceProvider> {

            private final RegistryGraph.Dependencies module;

            RegistryEnvironmentProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(module.registryEnvironment());
            }
        }
    }

    /**
     * Each get of editFieldRecordActivityInjectorProvider returns a new instance of this builder,
     * which holds only the component.
     */
    private static final class EditFieldRecordActivityBuilder implements EditFieldRecordActivitySubcomponent.Builder {

        private final RegistryComponentImpl component;

        private EditFieldRecordActivityBuilder(RegistryComponentImpl component) {
            this.component = component;
        }

        @Override
        public EditFieldRecordActivitySubcomponent create(EditFieldRecordActivity instance) {
            // The activity goes through Preconditions.checkNotNull before the injector is built. The injector does not
            // keep the activity; inject() injects whatever instance it is given.
            Preconditions.checkNotNull(instance);
            return new EditFieldRecordActivityInjector(component, instance);
        }
    }

    /**
     * Its field named module is the component, and injection reads that component's cached
     * viewModelFactory.
     */
    private static final class EditFieldRecordActivityInjector implements EditFieldRecordActivitySubcomponent {

        private final RegistryComponentImpl module;


        @Override
        public void inject(EditFieldRecordActivity instance) {
            injectEditFieldRecordActivity(instance);
        }

        private EditFieldRecordActivityInjector(RegistryComponentImpl module, EditFieldRecordActivity instance) {
            this.module = module;
        }

        private EditFieldRecordActivity injectEditFieldRecordActivity(EditFieldRecordActivity instance) {
            // Only the view model factory is set here; unlike RegistryActivity, this activity gets
            // no counter state.
            BaseRegistryActivity_MembersInjector.injectViewModelFactory(instance, module.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Same shape as EditFieldRecordActivityBuilder, but for RegistryActivity.
     */
    private static final class RegistryActivityBuilder implements RegistryActivitySubcomponent.Builder {

        private final RegistryComponentImpl component;


        @Override
        public RegistryActivitySubcomponent create(RegistryActivity instance) {
            // The activity goes through Preconditions.checkNotNull before the injector is built.
            Preconditions.checkNotNull(instance);
            return new RegistryActivityInjector(component, instance);
        }

        private RegistryActivityBuilder(RegistryComponentImpl component) {
            this.component = component;
        }
    }

    private static final class RegistryActivityInjector implements RegistryActivitySubcomponent {

        private final RegistryComponentImpl module;

        /**
         * The builder checks the activity argument, but this constructor does not store it.
         */
        private RegistryActivityInjector(RegistryComponentImpl module, RegistryActivity instance) {
            this.module = module;
        }

        @Override
        public void inject(RegistryActivity instance) {
            injectRegistryActivity(instance);
        }

        private RegistryActivity injectRegistryActivity(RegistryActivity instance) {
            // Both values come from cached providers, so they match what fragments injected by
            // this component receive.
            BaseRegistryActivity_MembersInjector.injectViewModelFactory(instance, module.viewModelFactory.get());
            RegistryActivity_MembersInjector.injectCounterState(instance, module.counterStateProvider.get());
            return instance;
        }
    }
}
