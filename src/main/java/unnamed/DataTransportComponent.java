/*
 * Builds the dependency graph of the data-transport runtime from one application Context and
 * exposes two entry points: the scheduling store, as the scheduling client, and the event runtime.
 * Only the nested Builder can create it; build() hands the stored context to the private
 * constructor, which wires every provider in initialize. Several providers are wrapped with
 * ScopedProvider.asProvider: the executor, the creation context, the scheduling store and the
 * runtime. The other providers are plain factories.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

final class DataTransportComponent extends RuntimeComponent {
  private Provider<Executor> executorProvider;

  private Provider<Context> contextProvider;

  private Provider creationProvider;

  private Provider<String> dbNameProvider;

  private Provider<SchedulerConfig> schedulerConfigProvider;

  private Provider moduleProvider;

  private Provider<EventStoreFactory> eventStoreFactoryProvider;

  private Provider<Uploader> uploaderProvider;

  private Provider eventStoreProvider;

  private Provider<SchedulingStore> schedulingProvider;

  private Provider<Worker> workerProvider;

  private Provider<Dispatcher> dispatcherProvider;

  private Provider<EventRuntime> runtimeProvider;

  /**
   * Order matters: each provider is created only after the providers it takes. For example,
   * schedulingProvider needs eventStoreProvider and dbNameProvider, the uploader, worker and
   * dispatcher need schedulingProvider, and runtimeProvider needs all three of those.
   */
  private void initialize(final Context applicationContextParam) {

    this.executorProvider = ScopedProvider.asProvider(ExecutorFactory.create());

    this.contextProvider = InstanceFactory.create(applicationContextParam);

    ContextDependentFactory contextFactory = ContextDependentFactory.create(
        	contextProvider, ClockProvider.create(), ModuleProvider.create());

    // The same factory object is kept as a field and also passed directly to
    // CreationContextFactory on the next line.
    this.moduleProvider = contextFactory;

    this.creationProvider = ScopedProvider.asProvider(CreationContextFactory.create(contextProvider, contextFactory));

    this.eventStoreProvider = SchemaFactory.create(contextProvider, StoreNameFactory.create(), SchemaVersionFactory.create());

    this.dbNameProvider = DbNameFactory.create(contextProvider);

    this.schedulingProvider = ScopedProvider.asProvider(SchedulingStoreFactory.create(
        	ClockProvider.create(), ModuleProvider.create(), ModuleProviderFactory.create(), eventStoreProvider, dbNameProvider));

    SchedulerConfigFactory schedulerConfigFactory = SchedulerConfigFactory.create(ClockProvider.create());

    this.schedulerConfigProvider = schedulerConfigFactory;

    // The raw (Provider) casts let one scheduling store provider fill parameters of different
    // declared types; here and below it is passed several times into the same call.
    EventStoreFactoryModule eventStoreFactoryModule = EventStoreFactoryModule.create(contextProvider, (Provider) schedulingProvider, schedulerConfigFactory, ModuleProvider.create());

    this.eventStoreFactoryProvider = eventStoreFactoryModule;

    // The EventStoreFactoryModule local passed here is the same object stored in
    // eventStoreFactoryProvider, which the worker and dispatcher receive.
    this.uploaderProvider = UploaderFactory.create(executorProvider, creationProvider, eventStoreFactoryModule, (Provider) schedulingProvider, (Provider) schedulingProvider);

    this.workerProvider = WorkerFactory.create(contextProvider, creationProvider, (Provider) schedulingProvider, eventStoreFactoryProvider, executorProvider, (Provider) schedulingProvider, ClockProvider.create(), ModuleProvider.create(), (Provider) schedulingProvider);

    this.dispatcherProvider = DispatcherFactory.create(executorProvider, (Provider) schedulingProvider, eventStoreFactoryProvider, (Provider) schedulingProvider);

    this.runtimeProvider = ScopedProvider.asProvider(RuntimeFactory.create(ClockProvider.create(), ModuleProvider.create(), (Provider) uploaderProvider, workerProvider, dispatcherProvider));
  }

  @Override
  SchedulingClient getSchedulingClient() {
    // The scheduling client is the scheduling store itself, taken from the same provider that the
    // uploader, worker and dispatcher share.
    return schedulingProvider.get();
  }

  @Override
  EventRuntime getRuntime() {
    return runtimeProvider.get();
  }

  /**
   * Private, so a component exists only through Builder.build(), after a context has been set.
   */
  private DataTransportComponent(final Context applicationContext) {

    initialize(applicationContext);

  }

  public static RuntimeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RuntimeComponent.Builder {
    private Context contextInstance;

    @Override
    public Builder setApplicationContext(final Context applicationContext) {
      // The context goes through checkNonNull before it is stored and is returned for chaining.
      this.contextInstance = Preconditions2.checkNonNull(applicationContext);

      return this;
    }

    @Override
    public RuntimeComponent build() {
      // The stored context is checked with requireSet before construction, because initialize
      // wraps it in the contextProvider that most factories take.
      Preconditions2.requireSet(contextInstance, Context.class);
      return new DataTransportComponent(this.contextInstance);
    }
  }
}
