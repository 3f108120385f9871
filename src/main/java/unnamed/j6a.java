/*
 * Creates and registers a handler for each key and schedules background work around it. The
 * constructor checks and stores its collaborators and builds two factories. The first turns a
 * key's fetched data and generated key into a request task; the second wraps that task into the
 * handler that gets registered. Each createHandler call builds both for the given key and records
 * them with the listener. It then schedules a fetch task, plus either an impressions task or a
 * sink clear, depending on the client. Two AtomicBoolean flags, reset by the task callbacks, keep
 * at most one of each task scheduled at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j6a extends HandlerRegistry
{

    private final TaskExecutor scheduler;
    private final StateChangeListener fetchCallback;
    private final StateChangeListener impressionCallback;
    /**
     * Shared with FetchCallback and ImpressionCallback, which clear these flags when a scheduled
     * task reports back.
     */
    private final AtomicBoolean fetchScheduled = new AtomicBoolean(false);
    private final AtomicBoolean impressionScheduled = new AtomicBoolean(false);
    private final String matchingKey;
    private final EventTracker eventTracker;
    private final boolean syncEnabled;
    private final RequestFactory cache;
    private final Fetcher fetcher;
    private final e41 listener;
    private final KeyGenerator keyGenerator;
    private final io.split.android.client.e client;
    private final PresenterFactory2 resultCache;
    private final TagSetHandler impressionSink;

    public j6a(String matchingKey,
                           io.split.android.client.h settings,
                           io.split.android.client.e client,
                           SplitStorage splitArtifactCache,
                           ImpressionStorage impressionArtifactCache,
                           KeyGenerator keyGeneratorSource,
                           TaskExecutor scheduler,
                           Fetcher fetcher,
                           ItemListener listener,
                           ImpressionTracker treatmentLog,
                           EventSink eventSink,
                           EventTracker eventTracker,
                           e41 impressionListener,
                           TagSetHandler impressionSink)
    {
        this.matchingKey = NullChecks.checkNotNull(matchingKey);
        this.eventTracker = NullChecks.checkNotNull(eventTracker);
        // Read once here; the stored value alone decides fetch scheduling from then on.
        this.syncEnabled = client.I();
        this.cache = new DefaultRequestFactory(keyGeneratorSource.getRequestKeys());
        this.fetcher = NullChecks.checkNotNull(fetcher);
        this.keyGenerator = NullChecks.checkNotNull(keyGeneratorSource);
        this.client = NullChecks.checkNotNull(client);
        this.resultCache = new PresenterFactoryImpl(settings, this, client, splitArtifactCache, impressionArtifactCache,
                keyGeneratorSource, scheduler, listener, treatmentLog, eventSink);
        this.listener = NullChecks.checkNotNull(impressionListener);
        this.scheduler = NullChecks.checkNotNull(scheduler);
        // The callbacks receive the flags themselves, since as static nested classes they cannot
        // reach the outer fields.
        this.fetchCallback = new FetchCallback(fetchScheduled);
        this.impressionCallback = new ImpressionCallback(impressionScheduled);
        this.impressionSink = NullChecks.checkNotNull(impressionSink);
    }

    static class FetchCallback implements StateChangeListener
    {
        private final AtomicBoolean flag;

        FetchCallback(AtomicBoolean flag)
        {
            this.flag = flag;
        }

        @Override
        public void onStateChanged(SplitTaskResult result)
        {
            // The flag is cleared for any result, so the next createHandler can schedule again.
            flag.set(false);
        }
    }

    static class ImpressionCallback implements StateChangeListener
    {
        private final AtomicBoolean flag;

        ImpressionCallback(AtomicBoolean flag)
        {
            this.flag = flag;
        }

        @Override
        public void onStateChanged(SplitTaskResult result)
        {
            flag.set(false);
        }
    }

    private void scheduleFetch()
    {
        // getAndSet checks and marks in one atomic step, so concurrent calls schedule only one
        // task until the callback clears the flag.
        if (!fetchScheduled.getAndSet(true))
        {
            scheduler.schedule(new SplitSyncTask(eventTracker), 5L, fetchCallback);
        }
    }

    private RequestFactory2 createTask(HandlerKey handlerKey, TaskContext context)
    {
        return cache.create(new RequestParams(fetcher.fetch(handlerKey.getKey()), keyGenerator.createKey(handlerKey.getKey()), context));
    }

    private void scheduleImpressions()
    {
        if (!impressionScheduled.getAndSet(true))
        {
            // The impressions task is given the keys that getKeys() returns at the moment it is
            // scheduled.
            scheduler.schedule(new ImpressionsTask(impressionSink, getKeys()), 5L, impressionCallback);
        }
    }

    @Override
    public void createHandler(HandlerKey handlerKey)
    {
        TaskContext context = new TaskContext(this.client);
        RequestFactory2 task = createTask(handlerKey, context);
        // The last argument is true only for the key equal to matchingKey.
        SplitTrackClient presenter = resultCache.create(handlerKey, task, context, matchingKey.equals(handlerKey.getKey()));
        register(handlerKey.getKey(), presenter);
        listener.record(handlerKey, task, context);
        if (syncEnabled) scheduleFetch();
        // When this client check is false, the impression sink is cleared on every call instead of
        // an impressions task being scheduled.
        if (client.L()) scheduleImpressions();
        else impressionSink.clear();
    }

}
