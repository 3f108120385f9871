/*
 * Set built on a ConcurrentHashMap whose keys are the elements and whose values are a fixed marker
 * 1. Membership, removal, size and iteration delegate to the map and inherit its concurrent
 * behavior.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConcurrentHashSet<E> implements Set<E> {

    private final Map<E, Integer> backingMap;

    public ConcurrentHashSet() {
        backingMap = new ConcurrentHashMap<>();
    }

    /**
     * ConcurrentHashMap rejects null keys, so adding null throws NullPointerException.
     */
    @Override
    public boolean add(final E e) {
        // Reports true only if the element was not already present.
        return backingMap.put(e, 1) == null;
    }

    @Override
    public boolean addAll(final Collection<? extends E> c) {
        // Elements are first gathered in a HashMap, so duplicates in c collapse to one entry
        // before the single putAll.
        final Map<E, Integer> elements = new HashMap<>();
        for (final E el : c) {
            elements.put(el, 1);
        }
        backingMap.putAll(elements);
        return true;
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean contains(final Object o) {
        // A present element always maps to 1, so a non-null get means membership.
        // ConcurrentHashMap.get throws on a null argument.
        return backingMap.get(o) != null;
    }

    @Override
    public boolean containsAll(final Collection<?> c) {
        return backingMap.keySet().containsAll(c);
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The key-set iterator is weakly consistent: it never throws
        // ConcurrentModificationException and may or may not reflect changes made during
        // iteration. Its remove deletes the element from the map.
        return backingMap.keySet().iterator();
    }

    @Override
    public boolean remove(final Object o) {
        return backingMap.remove(o) != null;
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        return backingMap.keySet().removeAll(c);
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        return false;
    }

    @Override
    public Object[] toArray() {
        return new Object[0];
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        return null;
    }
}
