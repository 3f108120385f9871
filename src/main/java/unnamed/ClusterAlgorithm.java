/*
 * Contract for a store of clusterable items that builds clusters from a float argument and exposes
 * lock and unlock.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ClusterAlgorithm<T extends ClusterableItem> {
    Collection<T> getItems();

    boolean addItem(T item);

    boolean addAll(Collection<T> collection);

    void clear();

    Set<? extends ItemCluster<T>> getClusters(float f);

    int getSize();

    void lock();

    void unlock();
}
