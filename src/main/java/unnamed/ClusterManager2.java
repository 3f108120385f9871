/*
 * Keeps a set of map items, groups them into clusters on a background task and hands the result to
 * a renderer. Camera events through E() pass the new position to the algorithm. They then restart
 * clustering either on every move or only when the zoom changes, depending on what the algorithm
 * reports. restartTask cancels the running ClusterTask before starting a new one, so a cancelled
 * task's result is not passed to renderer.setModels. Item access and clustering hold the
 * algorithm's own lock. Swapping the algorithm or the renderer carries the old state over and then
 * restarts the task.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ClusterManager2<T extends MapItem> implements nu3.c, nu3.i, nu3.g {
    private final MarkerDelegate mapDelegate;
    private final MarkerDelegate.Group cameraHandler;
    private final MarkerDelegate.Group markerHandler;

    /**
     * Write lock used only by restartTask, so concurrent restarts cannot interleave their cancel,
     * replace and start steps and leave an extra task running.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private CameraMapContract<T> algorithm;
    private nu3 map;

    private CameraPosition cameraPosition;
    private DetectionListenerRegistry<T> renderer;
    private ClusterClickListener<T> clusterClickListener;
    private ClusterRenderListener<T> clusterRenderListener;
    private ItemClickListener<T> itemClickListener;
    private ItemInfoWindowListener<T> itemInfoWindowListener;
    private ClusterFilter<T> clusterFilter;
    private ItemFilter<T> itemFilter;
    /**
     * Never null: the constructor creates an unstarted task, so restartTask can cancel it without
     * a null check.
     */
    private ClusterTask currentTask;

    public ClusterManager2(Context context, nu3 map, MarkerDelegate delegate) {
        this.map = map;
        this.mapDelegate = delegate;
        this.cameraHandler = delegate.newGroup();
        this.markerHandler = delegate.newGroup();
        this.renderer = new ClusterRendererBase<>(context, map, this);
        // Default algorithm is a DistanceAlgorithm wrapped in CachingAlgorithm, adapted to the
        // camera-aware contract.
        this.algorithm = new CameraMapAdapter<>(new CachingAlgorithm<T>(new DistanceAlgorithm<T>()));
        this.currentTask = new ClusterTask();
        this.renderer.clearListeners();
    }

    @Override
    public void E() {
        if (this.renderer instanceof nu3.c) {
            ((nu3.c) this.renderer).E();
        }

        // The algorithm is told about every camera event, even when no recluster follows.
        this.algorithm.onCameraMoved(this.map.h());
        if (this.algorithm.reclustersOnMove()) {
            restartTask();
        } else {
            // Recluster only when the zoom level changed
            CameraPosition position = cameraPosition;
            // cameraPosition is null before the first event, so the first event always reclusters.
            // With a stored zoom of 12, a new zoom of 12 skips the restart, while a new zoom of 13
            // stores the position and restarts.
            if (position == null || position.zoom != map.h().zoom) {
                cameraPosition = map.h();
                restartTask();
            }
        }
    }

    /**
     * Holds the algorithm's lock around the query, so it cannot run while a ClusterTask or
     * replaceAlgorithm holds that lock.
     */
    public boolean containsItem(T t) {
        ej<T> algorithm = getAlgorithm();
        algorithm.lock();
        try {
            return algorithm.c(t);
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Does not call restartTask, so clusters already handed to the renderer stay as they are until
     * the next restart.
     */
    public void clearItems() {
        ej<T> algorithm = getAlgorithm();
        algorithm.lock();
        try {
            algorithm.e();
        } finally {
            algorithm.unlock();
        }
    }

    @Override
    public boolean d(l76 marker) {
        return getMapDelegate().d(marker);
    }

    /**
     * cancel(true) also interrupts a task that is still running. The zoom is read here and passed
     * to doInBackground, so each task clusters for the zoom at the moment it was started.
     */
    public void restartTask() {
        this.lock.writeLock().lock();

        try {
            this.currentTask.cancel(true);
            this.currentTask = new ClusterTask();
            this.currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    this.map.h().zoom);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public ej<T> getAlgorithm() {
        return this.algorithm;
    }

    public MarkerDelegate.Group getCameraHandler() {
        return this.cameraHandler;
    }

    public MarkerDelegate.Group getMarkerHandler() {
        return this.markerHandler;
    }

    public MarkerDelegate getMapDelegate() {
        return this.mapDelegate;
    }

    /**
     * Any other algorithm is wrapped in a CameraMapAdapter, so the manager can always call
     * onCameraMoved and reclustersOnMove on it.
     */
    public void setAlgorithm(ej<T> algo) {
        if (algo instanceof CameraMapContract) {
            replaceAlgorithm((CameraMapContract<T>) algo);
        } else {
            replaceAlgorithm(new CameraMapAdapter<>(algo));
        }
    }

    @Override
    public void k(l76 marker) {
        getMapDelegate().k(marker);
    }

    /**
     * The new algorithm is installed while its lock is held. A ClusterTask that picks it up
     * therefore blocks until the old algorithm's items, taken from a(), have been copied in. Locks
     * are taken new first, then old.
     */
    public void replaceAlgorithm(CameraMapContract<T> newAlgorithm) {
        newAlgorithm.lock();

        try {
            ej<T> oldAlgorithm = getAlgorithm();
            this.algorithm = newAlgorithm;

            if (oldAlgorithm != null) {
                oldAlgorithm.lock();

                try {
                    newAlgorithm.addItems(oldAlgorithm.a());
                } finally {
                    oldAlgorithm.unlock();
                }
            }
        } finally {
            newAlgorithm.unlock();
        }


        // Algorithms that recluster on move get the current position before their first clustering
        // run.
        if (this.algorithm.reclustersOnMove()) {
            this.algorithm.onCameraMoved(this.map.h());
        }

        restartTask();
    }

    public void setClusterFilter(ClusterFilter<T> filter) {
        this.clusterFilter = filter;
        this.renderer.addOnErrorListener(filter);
    }

    public void setItemFilter(ItemFilter<T> itemFilter) {
        this.itemFilter = itemFilter;
        this.renderer.addOnCancelListener(itemFilter);
    }

    /**
     * The outgoing renderer loses its filters and is stopped, and both marker groups are emptied.
     * Only then is the new renderer wired to every stored listener, and restartTask gives it fresh
     * clusters.
     */
    public void setRenderer(DetectionListenerRegistry<T> renderer) {
        this.renderer.addOnErrorListener(null);
        this.renderer.addOnCancelListener(null);
        this.cameraHandler.clear();
        this.markerHandler.clear();

        this.renderer.stop();
        this.renderer = renderer;
        renderer.clearListeners();

        this.renderer.addOnErrorListener(this.clusterFilter);
        this.renderer.addOnStartListener(this.clusterClickListener);
        this.renderer.addOnLoadListener(this.clusterRenderListener);
        this.renderer.addOnCancelListener(this.itemFilter);
        this.renderer.addOnStopListener(this.itemClickListener);
        this.renderer.addOnFailureListener(this.itemInfoWindowListener);
        restartTask();
    }

    public interface ClusterFilter<T extends MapItem> {
        boolean test(m51<T> cluster);
    }

    public interface ClusterClickListener<T extends MapItem> {
        void onClusterClick(m51<T> cluster);
    }

    public interface ClusterRenderListener<T extends MapItem> {
        void onClusterRendered(m51<T> cluster);
    }

    public interface ItemFilter<T extends MapItem> {
        boolean test(T item);
    }

    public interface ItemClickListener<T extends MapItem> {
        void onItemClick(T item);
    }

    public interface ItemInfoWindowListener<T extends MapItem> {
        void onInfoWindowClick(T item);
    }

    /**
     * Runs the algorithm's g call off the main thread under the algorithm's lock. onPostExecute
     * runs on the main thread and passes the set to whichever renderer is current at that moment.
     */
    private class ClusterTask extends AsyncTask<Float, Void, Set<? extends m51<T>>> {
        private ClusterTask() {}

        @Override
        protected Set<? extends m51<T>> doInBackground(Float... zoom) {
            ej<T> algorithm = getAlgorithm();
            algorithm.lock();

            try {
                return algorithm.g(zoom[0]);
            } finally {
                algorithm.unlock();
            }
        }

        @Override
        protected void onPostExecute(Set<? extends m51<T>> clusters) {
            renderer.setModels(clusters);
        }
    }
}
