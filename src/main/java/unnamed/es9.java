/*
 * A future that callers complete directly. create is the only way to construct it, and set,
 * setException and setFuture make AbstractFuture's completion methods public; each returns false
 * if the future is already completed or cancelled.
 */
package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

public final class es9<V> extends AbstractFuture<V> {

    private es9() { }

    public static <V> es9<V> create() {
        return new es9<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(nv5<? extends V> future) {
        return super.setFuture(future);
    }
}
