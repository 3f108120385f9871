/*
 * Creates the background sync jobs of the Split SDK from a client object, HTTP components and
 * storage components, plus an api key and an event bus. The constructor builds one SplitFetcher
 * and one SplitClientComponents. The splits update and sync jobs share that fetcher, and both
 * segment jobs come from that component holder. The other jobs are built fresh on each call from
 * the recorders, fetchers and storages looked up at that moment. No create method depends on
 * another having been called first.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.SplitFilter;
import io.split.android.client.dtos.Split;

import java.util.List;

public class SplitComponentsFactory implements SyncJobFactory {
  private final io.split.android.client.e splitClient;
  private final HttpComponents httpComponent;
  private final StorageComponents storageComponent;
  private final String apiKey;
  private final SplitFetcher impressionsCountStorage;
  private final EventBus configuration;
  private final ComponentHolder eventsComponent;

  public SplitComponentsFactory(
      @NonNull io.split.android.client.e splitClient,
      @NonNull HttpComponents httpClient,
      @NonNull StorageComponents storageContainer,
      @NonNull String apiKey,
      @NonNull EventBus configuration) {

    // Client, HTTP and storage pass through Preconditions4.checkNotNull before the constructor
    // uses them; apiKey and configuration are stored without that call.
    this.splitClient = Preconditions4.checkNotNull(splitClient);
    this.httpComponent = Preconditions4.checkNotNull(httpClient);
    this.storageComponent = Preconditions4.checkNotNull(storageContainer);
    this.apiKey = apiKey;
    this.configuration = configuration;
    // This one fetcher, held in the field named impressionsCountStorage, is shared by every splits
    // update and sync job, so they all use the same splits fetcher, splits storage and metrics
    // storage.
    this.impressionsCountStorage = new SplitFetcher(
        this.httpComponent.splitsFetcher(),
        this.storageComponent.splitsStorage(),
        new SplitChangeMapper(),
        this.storageComponent.metricsStorage());

    // Both segment jobs are taken from this single object, through getComponent and getRouter.
    eventsComponent = new SplitClientComponents(
        this.httpComponent.segmentsFetcher(),
        this.httpComponent.segmentsLoader(),
        this.storageComponent.metricsStorage(),
        splitClient,
        this.storageComponent.splitsStorage(),
        this.storageComponent.segmentsStorage());
  }

  @Override
  public ImpressionsPushJob createImpressionsPushJob() {
    // The push config receives splitClient.w(), a fixed 150L and splitClient.H(), in that order.
    return new ImpressionsPushJob(
        this.httpComponent.impressionsRecorder(),
        this.storageComponent.impressionsStorage(),
        new ImpressionsPushConfig(this.splitClient.w(), 150L, this.splitClient.H()),
        this.storageComponent.metricsStorage());
  }

  @Override
  public SegmentsSyncJob createSegmentsSyncJob() {
    return eventsComponent.getComponent();
  }

  @Override
  public ImpressionsCountSaveJob createImpressionsCountSaveJob(
      @NonNull List<SplitTrackEvent> pendingTestsHistory) {
    // The caller's list goes to the job together with the impressions count storage.
    return new ImpressionsCountSaveJob(
        this.storageComponent.impressionsCountStorage(),
        pendingTestsHistory
    );
  }

  @Override
  public SplitsUpdateJob createSplitsUpdateJob(long flushInterval) {
    return new SplitsUpdateJob(
        impressionsCountStorage,
        this.storageComponent.splitsStorage(),
        flushInterval,
        this.configuration);
  }

  @Override
  public SplitsFilterJob createSplitsFilterJob() {
    // A new io.split.android.client.c is created per call, and its a method turns
    // splitClient.K().b() into the filter list for the job, so each filter job reflects the value
    // at that moment.
    List<SplitFilter> splitFilters = new io.split.android.client.c()
        .a(splitClient.K().b());
    return new SplitsFilterJob(
        this.storageComponent.persistentSplitsStorage(),
        splitFilters,
        this.apiKey);
  }

  @Override
  public SplitsSyncJob createSplitsSyncJob(
      boolean mtr) {
    // mtr is passed through unchanged, along with splitClient.h() and the same shared fetcher that
    // the update job uses.
    return new SplitsSyncJob(
        impressionsCountStorage,
        this.storageComponent.splitsStorage(),
        mtr,
        splitClient.h(),
        this.apiKey,
        this.configuration,
        this.storageComponent.metricsStorage());
  }

  @Override
  public SplitsLoadJob createSplitsLoadJob() {
    return new SplitsLoadJob(this.storageComponent.splitsStorage());
  }

  @Override
  public ImpressionsCountPushJob createImpressionsCountPushJob() {
    return new ImpressionsCountPushJob(
        this.httpComponent.impressionsCountRecorder(),
        this.storageComponent.impressionsCountStorage(),
        this.storageComponent.metricsStorage());
  }

  @Override
  public StorageCleanupJob createStorageCleanupJob(long refreshRate) {
    // Cleanup covers only the events and impressions storages, with refreshRate passed through.
    return new StorageCleanupJob(
        this.storageComponent.eventsStorage(),
        this.storageComponent.impressionsStorage(),
        refreshRate);
  }

  @Override
  public SegmentsLoadJob createSegmentsLoadJob() {
    return eventsComponent.getRouter();
  }

  @Override
  public SplitChangeJob createSplitChangeJob(Split changes) {
    // The given Split is paired with splits storage and the event bus; a new job is made for each
    // change.
    return new SplitChangeJob(
        this.storageComponent.splitsStorage(),
        changes,
        this.configuration);
  }

  @Override
  public EventsPushJob createEventsPushJob() {
    // The events push config is built from splitClient.o() alone.
    return
        new EventsPushJob(
            this.httpComponent.eventsRecorder(),
            this.storageComponent.eventsStorage(),
            new EventsPushConfig(this.splitClient.o()),
            this.storageComponent.metricsStorage());
  }
}
