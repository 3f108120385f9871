/*
 * Base for list iterators that reject changes: add and set are final and always throw
 * UnsupportedOperationException, so subclasses only supply traversal.
 */
package unnamed;

import java.util.ListIterator;

public abstract class AbstractUnmodifiableListIterator extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s10 implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    protected AbstractUnmodifiableListIterator() {
    }
}
