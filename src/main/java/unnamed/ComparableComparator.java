/*
 * Shared comparator that orders any Comparable type by its own compareTo.
 */
package unnamed;

import java.util.Comparator;

public class ComparableComparator<A extends Comparable<A>> implements Comparator<A>{



    private ComparableComparator() {
    }

    /**
     * The class argument only fixes T and is ignored, so every call returns the same unchecked
     * instance.
     */
    public static <T extends  Comparable<T>> ComparableComparator<T> getInstance(Class<T> ignoredClass) {
        return INSTANCE;
    }

    private static ComparableComparator INSTANCE = new ComparableComparator();

    @Override
    public int compare(final A a, final A b) {
        return a.compareTo(b);
    }
}
