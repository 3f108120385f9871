/*
 * Contract over an n51 subtype for adding six kinds of ClusterManager2 listener, clearing
 * listeners, stopping, and setting a set of m51 models.
 */
package unnamed;

import java.util.Set;

public interface DetectionListenerRegistry<T extends n51> {
    void clearListeners();

    void stop();

    void addOnStartListener(ClusterManager2.ClusterClickListener<T> listener);

    void addOnCancelListener(ClusterManager2.ItemFilter<T> listener);

    void addOnLoadListener(ClusterManager2.ClusterRenderListener<T> listener);

    void addOnFailureListener(ClusterManager2.ItemInfoWindowListener<T> listener);

    void addOnStopListener(ClusterManager2.ItemClickListener<T> listener);

    void addOnErrorListener(ClusterManager2.ClusterFilter<T> listener);

    void setModels(Set<? extends m51<T>> cloneModels);
}
