/*
 * Builds the object graph for the identity and liveness screens from a Context. A chain of cached
 * providers turns the context into preferences, HTTP headers, an OkHttp client, Retrofit services
 * and the managers built on them. A ViewModelFactory maps eleven view model classes to providers
 * that build each one from those shared objects. Every binding is made by the one
 * SwitchingProvider class, which dispatches on an integer id; initialize wires each id to a field
 * and wraps the shared ones in DoubleCheck. Nothing is built until a getter or an inject method
 * first asks for it.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.rennenia.environment.EnvironmentPreferences;
import com.valvavan.rennenia.di.modules.IdentityModule;
import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import com.valvavan.rumio.managers.WorkflowManager;
import com.valvavan.rumio.ui.activities.BaseActivity;
import com.valvavan.rumio.ui.activities.IdentityLivenessActivity;
import com.valvavan.rumio.viewModels.CameraViewModel;
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel;
import com.valvavan.rumio.viewModels.RumioTakePhotoViewModel;
import com.valvavan.rumio.viewModels.liveness.LivenessFlowViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerIdentityLivenessComponent {
  private DaggerIdentityLivenessComponent() {
  }

  public static IdentityLivenessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input; the modules are created in build().
   */
  private static final class Builder implements IdentityLivenessComponent.Builder {
    private Context context;

    @Override
    public IdentityLivenessComponent.Builder context(Context context) {
      // Null is rejected here with a NullPointerException.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public IdentityLivenessComponent build() {
      // build() fails with an IllegalStateException if context was never set. All seven modules
      // are made with their no-argument constructors, so none can be supplied from outside.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new IdentityLivenessComponentImpl(new RumioModule(), new RumioServicesModule(), new NetworkConfig(), new RetrofitClientFactory(), new FirebaseProvider(), new IdentityModule(), new Module(), context);
    }
  }

  private static final class IdentityLivenessComponentImpl implements IdentityLivenessComponent {
    private final RumioModule rumioModule;
    private final RumioServicesModule retrofitServiceFactory3;
    private final NetworkConfig networkConfig;
    private final RetrofitClientFactory retrofitClientFactory;
    private final FirebaseProvider firebaseProvider;
    private final IdentityModule identityModule;
    private final Module module;

    /**
     * Handed to each SwitchingProvider so that its get() can reach the modules and the other
     * provider fields.
     */
    private final IdentityLivenessComponentImpl componentImpl = this;

    private Provider<Context> contextProvider;
    /**
     * There are two PrefsManager bindings. This one (id 0) feeds the network chain, while
     * prefsManagerProvider (id 17) feeds the identity managers and view models; they come from
     * different module methods and are cached separately.
     */
    private Provider<PrefsManager> prefsManager2Provider;
    private Provider<String> clientIdStringProvider;
    private Provider<String> platformStringProvider;
    private Provider<EnvironmentPreferences> environmentPreferencesProvider;
    private Provider<BrazeConfigProvider> brazeConfigProviderProvider;
    private Provider<FirebaseApp> firebaseAppProvider;
    private Provider<String> deviceIdStringProvider;
    private Provider<String> localeStringProvider;
    private Provider<Headers> headersProvider;
    private Provider<Interceptor> interceptorProvider;
    private Provider<OkHttpClient.Builder> builderProvider;
    private Provider<String> baseUrlStringProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<RumioServices> rumioServicesProvider;
    private Provider<RumioMicroServices> rumioMicroServicesProvider;
    private Provider<OrderServiceFacade> orderServiceFacadeProvider;
    private Provider<PrefsManager> prefsManagerProvider;
    private Provider<RumioAuthenticationPrefsManager> rumioAuthenticationPrefsManagerProvider;
    private Provider<RumioFeatureGate> rumioFeatureGateProvider;
    private Provider<IdentityAnalyticsManager> identityAnalyticsManagerProvider;
    private Provider<RumioResourceProvider> resourceProvider2Provider;
    private Provider<WorkflowManager> workflowManagerProvider;
    private Provider<CameraViewModel> cameraViewModelProvider;
    private Provider<NewFlowCameraViewModel> newFlowCameraViewModelProvider;
    /**
     * The five fields named rumio...Provider are aliases set at the end of initialize to the same
     * provider objects as their counterparts, so both names return the same cached instance.
     */
    private Provider<RumioResourceProvider> rumioResourceProviderProvider;
    private Provider<PrefsManager> rumioPrefsManagerProvider;
    private Provider<OrderServiceFacade> rumioApiProvider;
    private Provider<RumioAuthenticationPrefsManager> rumioAuthPrefsManagerProvider;
    private Provider<RumioTakePhotoViewModel> rumioTakePhotoViewModelProvider;
    private Provider<RumioFeatureGate> rumioConfigManagerProvider;
    private Provider<LivenessFlowViewModel> livenessFlowViewModelProvider;
    private Provider<DocumentCaptureViewModel> documentCaptureViewModelProvider;
    private Provider<IdentityCameraViewModel> identityCameraViewModelProvider;
    private Provider<IdentityCameraViewModel2> identityCameraViewModel2Provider;
    private Provider<IdentityCaptureViewModel> identityCaptureViewModelProvider;
    private Provider<IdentityViewModel> identityViewModelProvider;
    private Provider<LivenessCameraViewModel> livenessCameraViewModelProvider;
    private Provider<SelfieFlowViewModel> selfieFlowViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private IdentityLivenessComponentImpl(RumioModule rumioModuleParam, RumioServicesModule retrofitServiceFactory3Param, NetworkConfig networkConfigParam, RetrofitClientFactory retrofitClientFactoryParam, FirebaseProvider firebaseProviderParam, IdentityModule identityModuleParam, Module moduleParam, Context contextParam) {
      this.rumioModule = rumioModuleParam;
      this.retrofitServiceFactory3 = retrofitServiceFactory3Param;
      this.networkConfig = networkConfigParam;
      this.retrofitClientFactory = retrofitClientFactoryParam;
      this.firebaseProvider = firebaseProviderParam;
      this.identityModule = identityModuleParam;
      this.module = moduleParam;
      initialize(contextParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Each value is an uncached provider, so the factory gets a new view model every time it
      // asks for one. The raw casts are needed because a Provider<CameraViewModel> is not a
      // Provider<ViewModel> in Java's type system. The map is built when id 33 first runs, and
      // because that provider is cached, it is built only once.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(11)
          .put(CameraViewModel.class, (javax.inject.Provider) cameraViewModelProvider)
          .put(NewFlowCameraViewModel.class, (javax.inject.Provider) newFlowCameraViewModelProvider)
          .put(RumioTakePhotoViewModel.class, (javax.inject.Provider) rumioTakePhotoViewModelProvider)
          .put(LivenessFlowViewModel.class, (javax.inject.Provider) livenessFlowViewModelProvider)
          .put(DocumentCaptureViewModel.class, (javax.inject.Provider) documentCaptureViewModelProvider)
          .put(IdentityCameraViewModel.class, (javax.inject.Provider) identityCameraViewModelProvider)
          .put(IdentityCameraViewModel2.class, (javax.inject.Provider) identityCameraViewModel2Provider)
          .put(IdentityCaptureViewModel.class, (javax.inject.Provider) identityCaptureViewModelProvider)
          .put(IdentityViewModel.class, (javax.inject.Provider) identityViewModelProvider)
          .put(LivenessCameraViewModel.class, (javax.inject.Provider) livenessCameraViewModelProvider)
          .put(SelfieFlowViewModel.class, (javax.inject.Provider) selfieFlowViewModelProvider)
          .build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Context contextParam) {
      // Wraps the given Context so it can be read through the same Provider interface as every
      // other binding.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck caches the first object returned and hands it back, under a lock, on every
      // later get, so each of these bindings is built at most once per component. The providers
      // are lazy, so the order of these assignments does not matter for building, but every field
      // must be set before any get() runs.
      this.prefsManager2Provider = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(componentImpl, 0));
      this.clientIdStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(componentImpl, 1));
      this.platformStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(componentImpl, 2));
      this.environmentPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentPreferences>(componentImpl, 3));
      this.brazeConfigProviderProvider = DoubleCheck.provider(new SwitchingProvider<BrazeConfigProvider>(componentImpl, 4));
      this.firebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(componentImpl, 5));
      this.deviceIdStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(componentImpl, 6));
      this.localeStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(componentImpl, 7));
      this.headersProvider = DoubleCheck.provider(new SwitchingProvider<Headers>(componentImpl, 8));
      this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(componentImpl, 9));
      this.builderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(componentImpl, 10));
      this.baseUrlStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(componentImpl, 11));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(componentImpl, 12));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(componentImpl, 13));
      this.rumioServicesProvider = DoubleCheck.provider(new SwitchingProvider<RumioServices>(componentImpl, 14));
      this.rumioMicroServicesProvider = DoubleCheck.provider(new SwitchingProvider<RumioMicroServices>(componentImpl, 15));
      this.orderServiceFacadeProvider = DoubleCheck.provider(new SwitchingProvider<OrderServiceFacade>(componentImpl, 16));
      this.prefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(componentImpl, 17));
      this.rumioAuthenticationPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<RumioAuthenticationPrefsManager>(componentImpl, 18));
      this.rumioFeatureGateProvider = DoubleCheck.provider(new SwitchingProvider<RumioFeatureGate>(componentImpl, 19));
      this.identityAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<IdentityAnalyticsManager>(componentImpl, 20));
      this.resourceProvider2Provider = DoubleCheck.provider(new SwitchingProvider<RumioResourceProvider>(componentImpl, 21));
      this.workflowManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkflowManager>(componentImpl, 22));
      // Left unwrapped, so each get builds a fresh view model and leaves its lifetime to whoever
      // asks the ViewModelFactory.
      this.cameraViewModelProvider = new SwitchingProvider<CameraViewModel>(componentImpl, 23);
      this.newFlowCameraViewModelProvider = new SwitchingProvider<NewFlowCameraViewModel>(componentImpl, 24);
      this.rumioTakePhotoViewModelProvider = new SwitchingProvider<RumioTakePhotoViewModel>(componentImpl, 25);
      this.livenessFlowViewModelProvider = new SwitchingProvider<LivenessFlowViewModel>(componentImpl, 26);
      this.documentCaptureViewModelProvider = new SwitchingProvider<DocumentCaptureViewModel>(componentImpl, 27);
      this.identityCameraViewModelProvider = new SwitchingProvider<IdentityCameraViewModel>(componentImpl, 28);
      // The id only has to match a case in SwitchingProvider.get; 34 sits here out of numeric
      // order and maps to the last case.
      this.identityCameraViewModel2Provider = new SwitchingProvider<IdentityCameraViewModel2>(componentImpl, 34);
      this.identityCaptureViewModelProvider = new SwitchingProvider<IdentityCaptureViewModel>(componentImpl, 29);
      this.identityViewModelProvider = new SwitchingProvider<IdentityViewModel>(componentImpl, 30);
      this.livenessCameraViewModelProvider = new SwitchingProvider<LivenessCameraViewModel>(componentImpl, 31);
      this.selfieFlowViewModelProvider = new SwitchingProvider<SelfieFlowViewModel>(componentImpl, 32);
      // Cached, so the activities and fragments injected by this component share one factory and
      // one view model map.
      this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(componentImpl, 33));
      // The aliases must come after the providers they copy are created, because each stores the
      // field's current value; assigning them earlier would store null.
      this.rumioResourceProviderProvider = (Provider) resourceProvider2Provider;
      this.rumioPrefsManagerProvider = (Provider) prefsManagerProvider;
      this.rumioApiProvider = (Provider) orderServiceFacadeProvider;
      this.rumioAuthPrefsManagerProvider = (Provider) rumioAuthenticationPrefsManagerProvider;
      this.rumioConfigManagerProvider = (Provider) rumioFeatureGateProvider;
    }

    @Override
    public WorkflowManager getWorkflowManager() {
      // On the first call, building the workflow manager also builds, through its arguments, the
      // order facade, the Retrofit stack and the prefs and analytics managers it needs.
      return workflowManagerProvider.get();
    }

    @Override
    public RumioFeatureGate securityConfig() {
      // Returns the cached object made by id 19.
      return rumioFeatureGateProvider.get();
    }

    @Override
    public void inject(IdentityLivenessActivity activity) {
      injectIdentityLivenessActivity(activity);
    }

    @Override
    public void inject(BaseActivity activity) {
      // BaseActivity instances injected through this overload receive only the view model factory.
      injectBaseActivity(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    private <T extends BaseActivity> T injectBaseActivity(T instance) {
      // Generic so that subclasses can reuse this step and still get their own type back.
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private IdentityLivenessActivity injectIdentityLivenessActivity(IdentityLivenessActivity instance) {
      // Base members come first, then the two fields the activity declares itself, both from
      // cached providers.
      injectBaseActivity(instance);
      instance.eventTracker = rumioFeatureGateProvider.get();
      instance.workflowManager = workflowManagerProvider.get();
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Fragments receive the same cached ViewModelFactory as activities.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Builds every binding of the component from one class. The id chosen in initialize picks the
     * case, and each case reads the modules and other provider fields through componentImpl, so
     * dependencies resolve lazily when get runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final IdentityLivenessComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(IdentityLivenessComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          // Take a first request for id 23. It asks for orderServiceFacadeProvider (16), which
          // asks for the two service providers (14, 15), and both of those ask for
          // retrofitProvider (13). That needs the builder (10), the base URL (11) and Gson (12),
          // and the builder needs the interceptor (9) and the headers (8). The headers in turn
          // need ids 0, 1, 2, 6 and 7, and id 6 pulls in Firebase (5), the Braze config (4) and
          // the environment preferences (3). Each step is cached, so a second view model reuses
          // all of them.
          case 0: return (T) ContextFactory.provideContext(componentImpl.module, componentImpl.contextProvider.get());
          case 1: return (T) componentImpl.identityModule.provideAppsFlyerId(componentImpl.contextProvider.get());
          case 2: return (T) componentImpl.identityModule.provideFacebookAppId(componentImpl.contextProvider.get());
          case 3: return (T) new EnvironmentPreferences(componentImpl.contextProvider.get());
          case 4: return (T) new BrazeConfigProvider(componentImpl.environmentPreferencesProvider.get(), componentImpl.contextProvider.get());
          case 5: return (T) componentImpl.firebaseProvider.provideFirebaseApp(componentImpl.contextProvider.get(), componentImpl.brazeConfigProviderProvider.get());
          // Needs the Firebase app, which in turn needs the Braze config, so asking for this
          // string can build both.
          case 6: return (T) StringProviderImpl.provide(componentImpl.firebaseProvider, componentImpl.firebaseAppProvider.get());
          case 7: return (T) componentImpl.identityModule.provideDeviceUuid(componentImpl.contextProvider.get());
          // The headers gather the client, platform, device and locale strings plus the network
          // prefs manager (id 0); the interceptor below wraps them.
          case 8: return (T) HeadersFactory.provideHeaders(componentImpl.networkConfig, componentImpl.clientIdStringProvider.get(), componentImpl.platformStringProvider.get(), componentImpl.deviceIdStringProvider.get(), componentImpl.localeStringProvider.get(), componentImpl.prefsManager2Provider.get());
          case 9: return (T) AuthInterceptorFactory.provideInterceptor(componentImpl.networkConfig, componentImpl.prefsManager2Provider.get(), componentImpl.headersProvider.get());
          case 10: return (T) ClientBuilderFactory.provideClientBuilder(componentImpl.retrofitClientFactory, componentImpl.interceptorProvider.get());
          // The base URL is derived from the network prefs manager and the Braze config, both of
          // them cached.
          case 11: return (T) ModuleStringFactory.provideString(componentImpl.networkConfig, componentImpl.prefsManager2Provider.get(), componentImpl.brazeConfigProviderProvider.get());
          case 12: return (T) componentImpl.retrofitClientFactory.createGson();
          // Retrofit joins the client builder, the base URL and the Gson instance from id 12. Ids
          // 14 and 15 both create their services from this one cached Retrofit.
          case 13: return (T) RetrofitProviderFactory.provideRetrofit(componentImpl.retrofitClientFactory, componentImpl.builderProvider.get(), componentImpl.baseUrlStringProvider.get(), componentImpl.gsonProvider.get());
          case 14: return (T) componentImpl.retrofitServiceFactory3.createRumioServices(componentImpl.retrofitProvider.get());
          case 15: return (T) componentImpl.retrofitServiceFactory3.createRumioMicroServices(componentImpl.retrofitProvider.get());
          // The facade holds both service interfaces; it is the object the view models receive as
          // rumioApiProvider or orderServiceFacadeProvider.
          case 16: return (T) new OrderServiceFacade(componentImpl.rumioServicesProvider.get(), componentImpl.rumioMicroServicesProvider.get());
          // Ids 17 to 22 build the identity managers. The prefs manager comes first, then the
          // authentication prefs manager built on it, then the feature gate and analytics manager
          // built on that.
          case 17: return (T) ModuleContextFactory.proxyProvideRumioPrefsManager(componentImpl.rumioModule, componentImpl.contextProvider.get());
          case 18: return (T) RumioAuthenticationPrefsManagerFactory.provide(componentImpl.rumioModule, componentImpl.prefsManagerProvider.get());
          case 19: return (T) componentImpl.rumioModule.provideConfigManager(componentImpl.rumioAuthenticationPrefsManagerProvider.get());
          case 20: return (T) IdentityAnalyticsManagerFactory.provideIdentityAnalyticsManager(componentImpl.rumioModule, componentImpl.rumioAuthenticationPrefsManagerProvider.get());
          case 21: return (T) ModuleServiceFactory.provideService(componentImpl.rumioModule, componentImpl.contextProvider.get());
          // The workflow manager takes six cached objects, including the facade, so it sits on top
          // of both the network chain and the manager chain.
          case 22: return (T) componentImpl.rumioModule.provideWorkflowManager(componentImpl.orderServiceFacadeProvider.get(), componentImpl.prefsManagerProvider.get(), componentImpl.rumioFeatureGateProvider.get(), componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.resourceProvider2Provider.get());
          // Ids 23 to 32 and 34 build a new view model on each call. All of their arguments are
          // cached objects, so every view model of a component shares the same managers.
          case 23: return (T) CameraViewModelFactory.newInstance(componentImpl.orderServiceFacadeProvider.get(), componentImpl.prefsManagerProvider.get(), componentImpl.resourceProvider2Provider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get());
          case 24: return (T) new NewFlowCameraViewModel(componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.resourceProvider2Provider.get(), componentImpl.prefsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.orderServiceFacadeProvider.get());
          case 25: return (T) new RumioTakePhotoViewModel(componentImpl.rumioResourceProviderProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.rumioPrefsManagerProvider.get(), componentImpl.rumioApiProvider.get(), componentImpl.rumioAuthPrefsManagerProvider.get());
          case 26: return (T) new LivenessFlowViewModel(componentImpl.rumioApiProvider.get(), componentImpl.rumioPrefsManagerProvider.get(), componentImpl.rumioResourceProviderProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioAuthPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.rumioConfigManagerProvider.get());
          case 27: return (T) ProcessorFactory.newInstance(componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.rumioApiProvider.get(), componentImpl.rumioPrefsManagerProvider.get(), componentImpl.rumioResourceProviderProvider.get(), componentImpl.rumioAuthPrefsManagerProvider.get());
          case 28: return (T) WorkflowAnalyticsFactory.newInstance(componentImpl.orderServiceFacadeProvider.get(), componentImpl.prefsManagerProvider.get(), componentImpl.resourceProvider2Provider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get());
          case 29: return (T) new IdentityCaptureViewModel(componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.rumioResourceProviderProvider.get(), componentImpl.rumioApiProvider.get());
          case 30: return (T) new IdentityViewModel(componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.workflowManagerProvider.get());
          case 31: return (T) new LivenessCameraViewModel(componentImpl.resourceProvider2Provider.get(), componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioFeatureGateProvider.get(), componentImpl.rumioPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.orderServiceFacadeProvider.get());
          case 32: return (T) new SelfieFlowViewModel(componentImpl.rumioAuthPrefsManagerProvider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get(), componentImpl.rumioResourceProviderProvider.get(), componentImpl.rumioApiProvider.get(), componentImpl.rumioConfigManagerProvider.get());
          // Because the map is read here, it exists only once id 33 runs, after initialize has set
          // every view model provider field it reads.
          case 33: return (T) ViewModelFactory_Factory.newInstance(componentImpl.mapOfClassOfAndProviderOfViewModel());
          case 34: return (T) new IdentityCameraViewModel2(componentImpl.orderServiceFacadeProvider.get(), componentImpl.prefsManagerProvider.get(), componentImpl.resourceProvider2Provider.get(), componentImpl.identityAnalyticsManagerProvider.get(), componentImpl.rumioAuthenticationPrefsManagerProvider.get(), componentImpl.workflowManagerProvider.get());
          // Any id given in initialize without a matching case here fails at the first get, with
          // the id as the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
