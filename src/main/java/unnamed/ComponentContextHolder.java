/*
 * Process-wide holder for an ML Kit component runtime. initialize creates the single instance,
 * builds a runtime from the discovered registrars, and registers the application context and the
 * holder itself as components; getInstance and get then serve lookups. All access to the static
 * instance goes through one lock, and initialize must run before getInstance.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;

public class ComponentContextHolder {

  private static final Object lock = new Object();

  private static ComponentContextHolder instance;

  private ComponentRuntimeBuilder componentRuntime;

  public static ComponentContextHolder getInstance() {
    synchronized (lock) {
      Checks.checkState(instance != null, "MlKitContext has not been initialized");
      return Checks.checkNotNull(instance);
    }
  }

  public static ComponentContextHolder initialize(Context context) {
    synchronized (lock) {
      Checks.checkState(instance == null, "MlKitContext is already initialized");
      instance = new ComponentContextHolder();
      Context applicationContext = resolveApplicationContext(context);
      // Registrars are discovered lazily, so each one is created only when the runtime asks for
      // it.
      List<Provider2<Component2>> components = ComponentDiscovery.forContext(applicationContext, MlKitComponentDiscoveryService.class).discoverLazy();
      instance.componentRuntime = ComponentRuntimeBuilder.builder(com.google.android.gms.tasks.f.a)
          .addLazyComponentRegistrars(components)
          .addComponent(ComponentSpec.of(applicationContext, Context.class))
          .addComponent(ComponentSpec.of(instance, ComponentContextHolder.class))
          .build();
      // Eager components are started right after the runtime is built.
      instance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  private static Context resolveApplicationContext(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Falls back to the given context when getApplicationContext returns null.
    return applicationContext != null ? applicationContext : context;
  }

  private ComponentContextHolder() {}

  public <T> T get(Class<T> clazz) {
    // Only the holder currently stored in instance may resolve components.
    Checks.checkState(instance == this, "MlKitContext has been deleted");
    Checks.checkNotNull(componentRuntime);
    return componentRuntime.get(clazz);
  }

  public Context getContext() {
    return get(Context.class);
  }

}
