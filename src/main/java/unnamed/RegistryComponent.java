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
import com.evdator.registry.viewModels.RegistryTransportViewModel;
import com.evdator.registry.viewModels.verification.RegistrySmsCodeViewModel;
import com.evdator.registry.viewModels.verification.RegistryWhatsAppCodeViewModel;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point to the registry graph. The implementation classes are private, so factory is the
 * only way to build one.
 */
public final class RegistryComponent {

    public static RegistryGraph.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements RegistryGraph.Factory {

        @Override
        public RegistryGraph create(RegistryGraph.Dependencies module) {
            // The caller's dependencies go through kv7.b before any module is created.
            kv7.b(module);
            // The services, storage and network modules are created fresh for each graph. Only the
            // dependencies come from the caller.
            return new RegistryComponentImpl(
                    new RegistryServicesModule(),
                    new RegistryStorageModule(),
                    new RegistryNetworkModule(),
                    module
            );
        }
    }

    private static final class RegistryComponentImpl implements RegistryGraph {

        /**
         * Self reference captured by the builder providers in initialize, so each subcomponent is
         * tied to this graph.
         */
        private final RegistryComponentImpl componentInstance = this;

        private final RegistryGraph.Dependencies module;

        private w48<RegistryActivitySubcomponent.Builder> registryActivityInjectorProvider;

        private w48<EditFieldRecordActivitySubcomponent.Builder> editFieldRecordActivityInjectorProvider;

        private w48<RegistryEnvironment> registryEnvironmentProvider;

        private w48<RegistryDataStore> registryDataStoreProvider;

        private w48<PreferencesManager> preferencesManagerProvider;

        private w48<RegistryLocalDataSource> localDataSourceProvider;

        private w48<com.google.gson.a> gsonProvider;

        private w48<RegistrationRepository> registrationRepositoryProvider;

        private w48<RegistrationStateHolder> registrationStateHolderProvider;

        private w48<Headers> headersProvider;

        private w48<Context> contextProvider;

        private w48<DeviceInfoProvider> deviceInfoProvider;

        private w48<AntiFraudCipher> antiFraudCipherProvider;

        private w48<PreferenceKey> firstPreferenceKeyProvider;

        private w48<PreferenceKey> secondPreferenceKeyProvider;

        private w48<AuthTokenStore> authTokenStoreProvider;

        private w48<Interceptor> interceptorProvider;

        private w48<OkHttpClient.Builder> clientBuilderProvider;

        private w48<String> baseUrlProvider;

        private w48<Authenticator> authenticatorProvider;

        private w48<Retrofit> retrofitProvider;

        private w48<RegistrationApi> registrationApiProvider;

        private w48<Interceptor> loggingInterceptorProvider;

        private w48<Retrofit> retrofitSecondProvider;

        private w48<StorekeeperRegistrationApi> authProvider;

        private w48<RegistrationRemoteDataSource> remoteDataSourceProvider;

        private w48<CandidateRegistrationService> candidateRegistrationServiceProvider;

        private w48<CandidateRegistrationController> candidateRegistrationControllerProvider;

        private w48<RegistryFlowViewModel> registryFlowViewModelProvider;

        private w48<RegistryInformationRepository> registryInformationRepositoryProvider;

        private w48<VerificationApi> verificationApiProvider;

        private w48<RegistryVerificationRepository> verificationProvider;

        private w48<RegistryInformationController> registryInformationControllerProvider;

        private w48<AnalyticsClient> analyticsClientProvider;

        private w48<OnboardingAnalytics> onboardingAnalyticsProvider;

        private w48<ResourceProvider> resourceProvider;

        private w48<RegistryPhoneViewModel> registryPhoneViewModelProvider;

        private w48<CodeVerificationController> codeVerificationControllerProvider;

        private w48<RegistryWhatsAppCodeViewModel> registryWhatsAppCodeViewModelProvider;

        private w48<RegistrySmsCodeViewModel> registrySmsCodeViewModelProvider;

        private w48<RegistryCitiesViewModel> registryCitiesViewModelProvider;

        private w48<RegistryInformationViewModel> registryInformationViewModelProvider;

        private w48<Services> servicesProvider;

        private w48<DevicesInfoRequest> devicesInfoRequestProvider;

        private w48<String> deviceIdentifierProvider;

        private w48<DeviceInformationController> deviceInformationControllerProvider;

        private w48<RegistryPasswordViewModel> registryPasswordViewModelProvider;

        private w48<RegistryTransportViewModel> registryTransportViewModelProvider;

        private w48<ComposedService> composedServiceProvider;

        private w48<RegistryStatusViewModel> registryStatusViewModelProvider;

        private w48<RegistryNavigator> registryNavigatorProvider;

        private w48<CandidateSummaryViewModel> candidateSummaryViewModelProvider;

        private w48<Map<Class<? extends androidx.lifecycle.s>, w48<androidx.lifecycle.s>>> viewModelFactoryMap;

        private w48<ViewModelFactory> viewModelFactory;

        private w48<CounterState> counterStateProvider;

        private RegistryComponentImpl(
                RegistryServicesModule servicesModule,
                RegistryStorageModule storageModule,
                RegistryNetworkModule networkModule,
                RegistryGraph.Dependencies module
        ) {
            // Must be set before initialize runs, because the members injectors also read this
            // field.
            this.module = module;

            // Every provider field is null until this returns. Nothing may be injected from inside
            // the constructor before this call.
            initialize(servicesModule, storageModule, networkModule, module);
        }

        /**
         * The resource provider is read straight from the dependencies on every injection, not
         * through the resourceProvider field. The other three members come from providers.
         */
        private RegistryBaseFragment injectRegistryBaseFragment(RegistryBaseFragment instance) {
            RegistryBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            RegistryBaseFragment_MembersInjector.injectResourceProvider(instance, kv7.e(module.resourceProvider()));
            RegistryBaseFragment_MembersInjector.injectRegistrationStateHolder(instance, registrationStateHolderProvider.get());
            RegistryBaseFragment_MembersInjector.injectCounterState(instance, counterStateProvider.get());
            return instance;
        }

        /**
         * Two entries, matching the size hint of 2. The raw casts only widen each builder provider
         * to the map's value type.
         */
        private Map<Class<?>, w48<dagger.android.a.a_2<?>>> activityInjectors() {
            return c66.<Class<?>, w48<dagger.android.a.a_2<?>>>b(2)
                    .c(RegistryActivity.class, ((w48) (w48) registryActivityInjectorProvider))
                    .c(
                            EditFieldRecordActivity.class,
                            (w48) (w48) editFieldRecordActivityInjectorProvider
                    )
                    .a();
        }

        @Override
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // The second map is empty, so only the two activity classes registered above have
            // injectors here.
            return dagger.android.b.a(activityInjectors(), Collections.emptyMap());
        }

        @Override
        public void inject(RegistryBaseFragment registryBaseFragment) {
            injectRegistryBaseFragment(registryBaseFragment);
        }

        private void initialize(
                RegistryServicesModule servicesModule,
                RegistryStorageModule storageModule,
                RegistryNetworkModule networkModule,
                RegistryGraph.Dependencies module
        ) {
            // Each get returns a new builder bound to this graph, so every activity injection gets
            // its own subcomponent.
            this.registryActivityInjectorProvider = new w48<RegistryActivitySubcomponent.Builder>() {
                @Override
                public RegistryActivitySubcomponent.Builder get() {
                    return new RegistryActivityBuilder(componentInstance);
                }
            };
            this.editFieldRecordActivityInjectorProvider = new w48<EditFieldRecordActivitySubcomponent.Builder>() {
                @Override
                public EditFieldRecordActivitySubcomponent.Builder get() {
                    return new EditFieldRecordActivityBuilder(componentInstance);
                }
            };
            // Every factory call below takes the current value of earlier fields. Moving an
            // assignment before the providers it uses passes null into that factory.
            this.registryEnvironmentProvider = new RegistryEnvironmentProvider(module);
            this.registryDataStoreProvider = RegistryDataStoreFactory.create(registryEnvironmentProvider);
            // The preferences manager feeds the local data source, the cipher, the interceptor,
            // controllers and analytics, so it is assigned early.
            this.preferencesManagerProvider = new PreferencesManagerProvider(module);
            this.localDataSourceProvider = RegistryLocalDataSourceFactory.create(registryDataStoreProvider, preferencesManagerProvider);
            this.gsonProvider = ti2.a(ProvideGsonFactory.create(networkModule));
            this.registrationRepositoryProvider = ti2.a(RegistrationRepositoryFactory.create(localDataSourceProvider, preferencesManagerProvider, gsonProvider));
            this.registrationStateHolderProvider = ti2.a(RegistrationStateHolderFactory.create(storageModule));
            this.headersProvider = new HeadersProvider(module);
            this.contextProvider = new ContextProvider(module);
            this.deviceInfoProvider = DeviceInfoProviderFactory.create(contextProvider, SystemInfoFactory.create());
            this.antiFraudCipherProvider = ti2.a(AntiFraudCipherFactory.create(preferencesManagerProvider));
            // Both keys have the type PreferenceKey. Only their position in
            // InterceptorFactory.create tells them apart, so swapping them still compiles.
            this.firstPreferenceKeyProvider = new FirstPreferenceKeyProvider(module);
            this.secondPreferenceKeyProvider = new SecondPreferenceKeyProvider(module);
            this.authTokenStoreProvider = new AuthTokenStoreProvider(module);
            // Argument order must follow InterceptorFactory.create exactly: network module,
            // preferences, headers, device info, cipher, first key, second key, token store.
            this.interceptorProvider = InterceptorFactory.create(networkModule, preferencesManagerProvider, headersProvider, deviceInfoProvider, antiFraudCipherProvider, firstPreferenceKeyProvider, secondPreferenceKeyProvider, authTokenStoreProvider);
            this.clientBuilderProvider = ti2.a(ClientBuilderFactory.create(networkModule, interceptorProvider));
            this.baseUrlProvider = new ApiBaseUrlProvider(module);
            this.authenticatorProvider = new AuthenticatorProvider(module);
            // The first Retrofit is built on the client builder that carries the interceptor
            // above, plus the authenticator. The registration and verification APIs use it.
            this.retrofitProvider = ti2.a(RetrofitFactory.create(networkModule, clientBuilderProvider, baseUrlProvider, gsonProvider, authenticatorProvider));
            this.registrationApiProvider = ti2.a(RegistrationApiFactory.create(servicesModule, retrofitProvider));
            // This interceptor comes from the dependencies and is a different object from the one
            // built above.
            this.loggingInterceptorProvider = new InterceptorProvider(module);
            // The second Retrofit gets the base URL, Gson and the dependency interceptor, but not
            // the client builder or authenticator. StorekeeperRegistrationApi and Services are
            // built on it.
            this.retrofitSecondProvider = ti2.a(InterceptedRetrofitFactory.create(networkModule, baseUrlProvider, gsonProvider, loggingInterceptorProvider));
            this.authProvider = ti2.a(StorekeeperRegistrationApiFactory.create(servicesModule, retrofitSecondProvider));
            // The remote data source combines both APIs: one on the first Retrofit and one on the
            // second.
            this.remoteDataSourceProvider = RegistrationRemoteDataSourceFactory.create(registrationApiProvider, authProvider);
            // Candidate registration uses only the API built on the second Retrofit.
            this.candidateRegistrationServiceProvider = CandidateRegistrationServiceFactory.create(authProvider);
            this.candidateRegistrationControllerProvider = CandidateRegistrationControllerFactory.create(remoteDataSourceProvider, registryEnvironmentProvider, candidateRegistrationServiceProvider, registrationRepositoryProvider);
            this.registryFlowViewModelProvider = RegistryFlowViewModelFactory.create(registrationRepositoryProvider, registrationStateHolderProvider, candidateRegistrationControllerProvider);
            // The information repository uses only the API built on the first Retrofit.
            this.registryInformationRepositoryProvider = RegistryInformationRepositoryFactory.create(registrationApiProvider);
            this.verificationApiProvider = ti2.a(VerificationApiFactory.create(servicesModule, retrofitProvider));
            this.verificationProvider = RegistryVerificationRepositoryFactory.create(verificationApiProvider, registrationApiProvider);
            this.registryInformationControllerProvider = RegistryInformationControllerFactory.create(registryInformationRepositoryProvider, preferencesManagerProvider, remoteDataSourceProvider, registrationRepositoryProvider, verificationProvider, registrationStateHolderProvider);
            this.analyticsClientProvider = new AnalyticsClientProvider(module);
            this.onboardingAnalyticsProvider = OnboardingAnalyticsFactory.create(analyticsClientProvider, preferencesManagerProvider);
            this.resourceProvider = new ResourceProviderProvider(module);
            // DispatcherProviderFactory.getInstance() is passed straight into each factory rather
            // than through a stored field.
            this.registryPhoneViewModelProvider = RegistryPhoneViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, preferencesManagerProvider, onboardingAnalyticsProvider, resourceProvider, DispatcherProviderFactory.getInstance());
            this.codeVerificationControllerProvider = CodeVerificationControllerFactory.create(verificationProvider, preferencesManagerProvider);
            this.registryWhatsAppCodeViewModelProvider = RegistryWhatsAppCodeViewModelFactory.create(codeVerificationControllerProvider, registrationStateHolderProvider, registryEnvironmentProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.registrySmsCodeViewModelProvider = RegistrySmsCodeViewModelFactory.create(codeVerificationControllerProvider, registrationStateHolderProvider, registryEnvironmentProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.registryCitiesViewModelProvider = RegistryCitiesViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, candidateRegistrationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.registryInformationViewModelProvider = RegistryInformationViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.servicesProvider = ti2.a(ServicesFactory.create(servicesModule, retrofitSecondProvider));
            this.devicesInfoRequestProvider = ProviderFactory.create(servicesProvider);
            this.deviceIdentifierProvider = new DeviceIdentifierProvider(module);
            this.deviceInformationControllerProvider = DeviceInformationControllerFactory.create(devicesInfoRequestProvider, deviceIdentifierProvider);
            // The password view model takes the device information controller instead of a
            // dispatcher provider.
            this.registryPasswordViewModelProvider = RegistryPasswordViewModelFactory.create(registrationStateHolderProvider, registryInformationControllerProvider, candidateRegistrationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, deviceInformationControllerProvider);
            this.registryTransportViewModelProvider = RegistryTransportViewModelFactory.create(candidateRegistrationControllerProvider, registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.composedServiceProvider = ComposedServiceFactory.create(registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.registryStatusViewModelProvider = RegistryStatusViewModelFactory.create(registrationRepositoryProvider, onboardingAnalyticsProvider, DispatcherProviderFactory.getInstance());
            this.registryNavigatorProvider = new RegistryNavigatorProvider(module);
            this.candidateSummaryViewModelProvider = CandidateSummaryViewModelFactory.create(registrationRepositoryProvider, candidateRegistrationControllerProvider, registryNavigatorProvider, onboardingAnalyticsProvider, deviceInformationControllerProvider);
            // Eleven entries, matching the size hint of 11. ComposedService is registered with the
            // view models, so ViewModelFactory can build it from the same map. Each key must be a
            // class that the view model factory is asked for.
            this.viewModelFactoryMap = u66.b(11).c(RegistryFlowViewModel.class, registryFlowViewModelProvider).c(RegistryPhoneViewModel.class, registryPhoneViewModelProvider).c(RegistryWhatsAppCodeViewModel.class, registryWhatsAppCodeViewModelProvider).c(RegistrySmsCodeViewModel.class, registrySmsCodeViewModelProvider).c(RegistryCitiesViewModel.class, registryCitiesViewModelProvider).c(RegistryInformationViewModel.class, registryInformationViewModelProvider).c(RegistryPasswordViewModel.class, registryPasswordViewModelProvider).c(RegistryTransportViewModel.class, registryTransportViewModelProvider).c(ComposedService.class, composedServiceProvider).c(RegistryStatusViewModel.class, registryStatusViewModelProvider).c(CandidateSummaryViewModel.class, candidateSummaryViewModelProvider).b();
            // Both activities and the base fragment get their ViewModelFactory from this one
            // field.
            this.viewModelFactory = ti2.a(ViewModelFactory_Factory.create(viewModelFactoryMap));
            // Assigned last. The fragment and RegistryActivity injections read this provider, so
            // it must be set before any injection runs.
            this.counterStateProvider = ti2.a(CounterStateFactory.create(storageModule));
        }

        /**
         * Each of these providers reads its dependency on every get instead of at construction,
         * and passes the result through kv7.e.
         */
        private static final class RegistryNavigatorProvider implements w48<RegistryNavigator> {

            private final RegistryGraph.Dependencies module;

            RegistryNavigatorProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public RegistryNavigator get() {
                return kv7.e(module.registryNavigator());
            }
        }

        private static final class DeviceIdentifierProvider implements w48<String> {

            private final RegistryGraph.Dependencies module;

            DeviceIdentifierProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public String get() {
                // The device identifier shares the type String with the base URL. Only the field
                // it is stored in tells them apart.
                return kv7.e(module.deviceIdentifier());
            }
        }

        private static final class SecondPreferenceKeyProvider implements w48<PreferenceKey> {

            private final RegistryGraph.Dependencies module;

            SecondPreferenceKeyProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public PreferenceKey get() {
                return kv7.e(module.secondPreferenceKey());
            }
        }

        private static final class AuthTokenStoreProvider implements w48<AuthTokenStore> {

            private final RegistryGraph.Dependencies module;

            AuthTokenStoreProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public AuthTokenStore get() {
                return kv7.e(module.authTokenStore());
            }
        }

        private static final class InterceptorProvider implements w48<Interceptor> {

            private final RegistryGraph.Dependencies module;

            InterceptorProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Interceptor get() {
                return kv7.e(module.interceptor());
            }
        }

        private static final class ApiBaseUrlProvider implements w48<String> {

            private final RegistryGraph.Dependencies module;

            ApiBaseUrlProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public String get() {
                return kv7.e(module.baseUrl());
            }
        }

        private static final class AnalyticsClientProvider implements w48<AnalyticsClient> {

            private final RegistryGraph.Dependencies module;

            AnalyticsClientProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public AnalyticsClient get() {
                return kv7.e(module.analyticsClient());
            }
        }

        private static final class ResourceProviderProvider implements w48<ResourceProvider> {

            private final RegistryGraph.Dependencies module;

            ResourceProviderProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public ResourceProvider get() {
                return kv7.e(module.resourceProvider());
            }
        }

        private static final class ContextProvider implements w48<Context> {

            private final RegistryGraph.Dependencies module;

            ContextProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Context get() {
                return kv7.e(module.context());
            }
        }

        private static final class PreferencesManagerProvider implements w48<PreferencesManager> {

            private final RegistryGraph.Dependencies module;

            PreferencesManagerProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public PreferencesManager get() {
                return kv7.e(module.preferencesManager());
            }
        }

        private static final class AuthenticatorProvider implements w48<Authenticator> {

            private final RegistryGraph.Dependencies module;

            AuthenticatorProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Authenticator get() {
                return kv7.e(module.authenticator());
            }
        }

        private static final class FirstPreferenceKeyProvider implements w48<PreferenceKey> {

            private final RegistryGraph.Dependencies module;

            FirstPreferenceKeyProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public PreferenceKey get() {
                return kv7.e(module.firstPreferenceKey());
            }
        }

        private static final class HeadersProvider implements w48<Headers> {

            private final RegistryGraph.Dependencies module;

            HeadersProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public Headers get() {
                return kv7.e(module.getHeaders());
            }
        }

        private static final class RegistryEnvironmentProvider implements w48<RegistryEnvironment> {

            private final RegistryGraph.Dependencies module;

            RegistryEnvironmentProvider(RegistryGraph.Dependencies module) {
                this.module = module;
            }

            @Override
            public RegistryEnvironment get() {
                return kv7.e(module.registryEnvironment());
            }
        }
    }

    private static final class EditFieldRecordActivityBuilder implements EditFieldRecordActivitySubcomponent.Builder {

        private final RegistryComponentImpl component;

        private EditFieldRecordActivityBuilder(RegistryComponentImpl component) {
            this.component = component;
        }

        @Override
        public EditFieldRecordActivitySubcomponent a(EditFieldRecordActivity instance) {
            // The activity goes through kv7.b before the injector is built. The injector does not
            // keep the activity; z injects whatever instance it is given.
            kv7.b(instance);
            return new EditFieldRecordActivityInjector(component, instance);
        }
    }

    private static final class EditFieldRecordActivityInjector implements EditFieldRecordActivitySubcomponent {

        private final RegistryComponentImpl module;


        @Override
        public void z(EditFieldRecordActivity instance) {
            injectEditFieldRecordActivity(instance);
        }

        private EditFieldRecordActivityInjector(RegistryComponentImpl module, EditFieldRecordActivity instance) {
            this.module = module;
        }

        private EditFieldRecordActivity injectEditFieldRecordActivity(EditFieldRecordActivity instance) {
            // The edit-field activity gets only the ViewModelFactory. RegistryActivity also gets
            // the counter state.
            BaseRegistryActivity_MembersInjector.injectViewModelFactory(instance, module.viewModelFactory.get());
            return instance;
        }
    }

    private static final class RegistryActivityBuilder implements RegistryActivitySubcomponent.Builder {

        private final RegistryComponentImpl component;


        @Override
        public RegistryActivitySubcomponent a(RegistryActivity instance) {
            // The activity goes through kv7.b before the injector is built.
            kv7.b(instance);
            return new RegistryActivityInjector(component, instance);
        }

        private RegistryActivityBuilder(RegistryComponentImpl component) {
            this.component = component;
        }
    }

    private static final class RegistryActivityInjector implements RegistryActivitySubcomponent {

        private final RegistryComponentImpl module;

        private RegistryActivityInjector(RegistryComponentImpl module, RegistryActivity instance) {
            this.module = module;
        }

        @Override
        public void z(RegistryActivity instance) {
            injectRegistryActivity(instance);
        }

        private RegistryActivity injectRegistryActivity(RegistryActivity instance) {
            BaseRegistryActivity_MembersInjector.injectViewModelFactory(instance, module.viewModelFactory.get());
            // Both the counter state and the ViewModelFactory come from the parent graph's
            // providers, so they match those given to the fragments.
            RegistryActivity_MembersInjector.injectCounterState(instance, module.counterStateProvider.get());
            return instance;
        }
    }
}
