/*
 * Holds disposable resources that are disposed together: add and remove change the collection
 * until dispose() sets the flag, detaches the list and disposes every entry. Each mutator checks
 * the volatile flag without locking, then again inside synchronized(this), so a call racing with
 * dispose() either lands before the list is detached or is refused.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements DisposableResource, DisposableContainer {
    /**
     * Created on the first successful add and set to null by dispose(), so null means empty or
     * disposed.
     */
    List<DisposableResource> disposables;
    volatile boolean disposed;

    @Override
    public boolean remove(DisposableResource disposable) {
        Checks2.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        } else {
            synchronized (this) {
                if (this.disposed) {
                    return false;
                } else {
                    List<DisposableResource> set = this.disposables;
                    return set != null && set.remove(disposable);
                }
            }
        }
    }

    @Override
    public boolean add(DisposableResource d) {
        Checks2.requireNonNull(d, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<DisposableResource> set = this.disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        this.disposables = set;
                    }

                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed: the resource is disposed at once instead of
        // being stored, and false says it was not kept.
        d.dispose();
        return false;
    }

    @Override
    public boolean delete(DisposableResource disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes every entry even when some throw, collecting the errors and raising them
     * afterwards: a single one through wrapOrThrow, several as one CompositeException, e.g. three
     * entries where two throw give a CompositeException of two.
     */
    void disposeAll(List<DisposableResource> list) {
        if (list == null) {
            return;
        }

        List<Throwable> errors = null;
        Iterator<DisposableResource> it = list.iterator();

        while(it.hasNext()) {
            DisposableResource obj = it.next();

            try {
                obj.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }

                errors.add(ex);
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable)errors.get(0));
            } else {
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            List<DisposableResource> set;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }

                // Flag and list change together under the lock, but entries are disposed after
                // leaving it, so their dispose() calls never run while this monitor is held.
                this.disposed = true;
                set = this.disposables;
                this.disposables = null;
            }

            disposeAll(set);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
