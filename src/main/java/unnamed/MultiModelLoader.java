/*
 * Combines several model loaders into one. buildLoadData asks every loader that handles the model
 * for LoadData and wraps the resulting fetchers in a MultiFetcher, which runs them one at a time
 * in list order. A fetcher that fails or delivers null data passes control to the next one. The
 * caller's callback receives the first non-null data, or a GlideException once the last fetcher
 * has failed or come back empty. The exception list is borrowed from the shared pool in loadData
 * and handed back in cleanup.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  private final List<ModelLoader<Model, Data>> models;
  private final ObjectPool<List<Throwable>> throwableListPool;

  MultiModelLoader(
      @NonNull List<ModelLoader<Model, Data>> models,
      @NonNull ObjectPool<List<Throwable>> throwableListPool) {
    this.models = models;
    this.throwableListPool = throwableListPool;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    int size = models.size();
    List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
    Key sourceKey = null;
    // List order here is the order in which the MultiFetcher later tries the fetchers.
    for (int i = 0; i < size; i++) {
      ModelLoader<Model, Data> modelLoader = models.get(i);
      if (modelLoader.handles(model)) {
        LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
        if (loadData != null) {
          // Overwritten on each hit, so the key comes from the last loader that produced LoadData;
          // if loaders A and B both produce, B's key is used for the combined load.
          sourceKey = loadData.sourceKey;
          fetchers.add(loadData.fetcher);
        }
      }
    }
    // Returns null when no handling loader produced LoadData.
    return !fetchers.isEmpty() && sourceKey != null
        ? new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, throwableListPool)) : null;
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // True as soon as one loader handles the model, even if all of them later return null from
    // buildLoadData and this loader's buildLoadData therefore returns null.
    for (ModelLoader<Model, Data> modelLoader : models) {
      if (modelLoader.handles(model)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public String toString() {
    return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(models.toArray()) + '}';
  }

  static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
    private final List<DataFetcher<Data>> fetchers;
    private final ObjectPool<List<Throwable>> pool;

    /**
     * Index into fetchers of the attempt in progress; it only moves forward.
     */
    private int currentIndex;
    private Priority priority;
    private DataFetcher.DataCallback<? super Data> callback;
    private List<Throwable> exceptions;
    /**
     * Set by cancel and never cleared; it stops startNextFetcherOrFail from starting further
     * attempts.
     */
    private boolean cancelled;

    MultiFetcher(List<DataFetcher<Data>> fetchers, ObjectPool<List<Throwable>> pool) {
      this.pool = pool;
      // Must be non-empty, because getDataClass and getDataSource read fetchers.get(0).
      Preconditions.checkNotEmpty(fetchers);
      this.fetchers = fetchers;
      currentIndex = 0;
    }

    @Override
    public void loadData(
        @NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
      this.priority = priority;
      this.callback = callback;
      exceptions = pool.acquire();
      // Passes this as the callback, so each attempt's outcome comes back through onDataReady or
      // onLoadFailed rather than going straight to the caller; later attempts re-enter here with
      // the stored priority and callback.
      fetchers.get(currentIndex).loadData(priority, this);

      // Cancel the fetcher just started if cancel() was already called.
      if (cancelled) {
        cancel();
      }
    }

    @Override
    public void cleanup() {
      // Exceptions is set to null after release, so an onLoadFailed arriving after cleanup fails
      // at its checkNotNull; every fetcher is cleaned up, not just the current one.
      if (exceptions != null) {
        pool.release(exceptions);
      }
      exceptions = null;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cleanup();
      }
    }

    @Override
    public void cancel() {
      cancelled = true;
      // Cancels all fetchers, whether started or not.
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cancel();
      }
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      // Assumes every fetcher shares the first one's data class, and likewise its data source
      // below.
      return fetchers.get(0).getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return fetchers.get(0).getDataSource();
    }

    @Override
    public void onDataReady(@Nullable Data data) {
      // Null data counts as a miss: the next fetcher starts without any exception being recorded.
      if (data != null) {
        callback.onDataReady(data);
      } else {
        startNextFetcherOrFail();
      }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
      Preconditions.checkNotNull(exceptions).add(e);
      startNextFetcherOrFail();
    }

    private void startNextFetcherOrFail() {
      if (cancelled) {
        return;
      }

      // Example with three fetchers: failures at index 0 and 1 advance to 1 and 2; a failure at
      // index 2, equal to size() - 1, reports the GlideException.
      if (currentIndex < fetchers.size() - 1) {
        currentIndex++;
        loadData(priority, callback);
      } else {
        Preconditions.checkNotNull(exceptions);
        // Copies the list, because the pooled one goes back to the pool in cleanup.
        callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
      }
    }
  }
}
