package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import dagger.internal.Preconditions;

/**
 * Helper class for building unmodifiable sets. Empty and single-item results avoid allocating a
 * {@link HashSet}.
 */
public final class SetBuilder<T> {
    private final List<T> items;

    /**
     * expectedSize only presizes the list; it does not limit how many items can be added.
     */
    private SetBuilder(final int expectedSize) {
        items = new ArrayList<T>(expectedSize);
    }

    public static <T> SetBuilder<T> withExpectedSize(final int size) {
        return new SetBuilder<T>(size);
    }

    /**
     * Adds an item to the set. The item must not be null.
     *
     * @param item the item to be added in the set
     * @return this {@link SetBuilder} with the {@code item} added
     */
    public SetBuilder<T> add(final T item) {
        items.add(Preconditions.checkNotNull(item, "Set contributions cannot be null"));
        return this;
    }

    /**
     * Returns an unmodifiable {@link Set} containing the items in this builder.
     */
    public Set<T> build() {
        // Size is counted before duplicates are removed, so two equal items skip the singleton
        // path and collapse in the HashSet.
        if (items.isEmpty()) {
            return Collections.emptySet();
        } else if (items.size() == 1) {
            return Collections.singleton(items.get(0));
        }

        // Copies the items into a HashSet, so later add() calls do not change a set already built,
        // and iteration order is not insertion order.
        return Collections.unmodifiableSet(new HashSet<T>(items));
    }
}
