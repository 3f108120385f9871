package unnamed;

import android.content.Context;

public final class ModuleServiceFactory implements qz2<ResourceProvider2> {
  private final RumioModule module;

  private final w48<Context> contextProvider;

  public ModuleServiceFactory(RumioModule module, w48<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider2 get() {
    return provideService(module, contextProvider.get());
  }

  public static ModuleServiceFactory create(RumioModule module,
      w48<Context> contextProvider) {
    return new ModuleServiceFactory(module, contextProvider);
  }

  public static ResourceProvider2 provideService(RumioModule instance, Context context) {
    return kv7.f(instance.provideResourceProvider(context));
  }
}
