/*
 * Dagger factory that builds a ProviderFactory3 from a Context and two DependencyProvider2 values,
 * each taken from its own Provider. On every call, get reads the three providers in order
 * (context, dispatcher, scheduler) and hands them to newInstance, so each call returns a new
 * ProviderFactory3 rather than a cached one.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextDependentFactory implements Factory<ProviderFactory3> {
  private final Provider<Context> contextProvider;

  private final Provider<DependencyProvider2> dispatcherProvider;

  /**
   * Has the same type as dispatcherProvider, so only argument position tells the two apart when
   * wiring create or the constructor; swapping them compiles without complaint.
   */
  private final Provider<DependencyProvider2> schedulerProvider;

  public ContextDependentFactory(Provider<Context> contextProvider,
      Provider<DependencyProvider2> dispatcherProvider,
      Provider<DependencyProvider2> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProviderFactory3 get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }

  public static ContextDependentFactory create(Provider<Context> contextProvider,
      Provider<DependencyProvider2> dispatcherProvider,
      Provider<DependencyProvider2> schedulerProvider) {
    return new ContextDependentFactory(contextProvider, dispatcherProvider, schedulerProvider);
  }

  public static ProviderFactory3 newInstance(Context context,
      DependencyProvider2 dispatcher, DependencyProvider2 scheduler) {
    return new ProviderFactory3(context, dispatcher, scheduler);
  }
}
