/*
 * Abstract base for listener registrations. Subclasses create and fire events for a query, while
 * this class tracks a one-time owner, a cancelled state and a keep-synced flag. The owner is told
 * about a cancel only if setOwner ran before it.
 */
package unnamed;

import com.google.firebase.database.core.view.Event;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventRegistration {
    private RegistrationOwner owner;
    private AtomicBoolean cancelled = new AtomicBoolean(false);
    private boolean keepSynced = false;

    public abstract void fireEvent(com.google.firebase.database.core.view.b eventData);

    public abstract void fireCancelEvent(DatabaseError error);

    public abstract boolean respondsTo(Event.EventType eventType);

    public abstract com.google.firebase.database.core.view.b createEvent(com.google.firebase.database.core.view.a change,
                                                                         QuerySpec query);

    public abstract QuerySpec getQuerySpec();

    public abstract EventRegistration withQuery(QuerySpec query);

    public abstract boolean isSameListener(EventRegistration other);

    public boolean isKeepSynced() {
        return this.keepSynced;
    }

    public boolean isCancelled() {
        return this.cancelled.get();
    }

    public void setOwner(RegistrationOwner owner) {
        // An owner can be attached only once and never after cancellation. Both conditions go
        // through Preconditions7.checkState.
        Preconditions7.checkState(!isCancelled());
        Preconditions7.checkState(this.owner == null);
        this.owner = owner;
    }

    public void cancel() {
        // compareAndSet lets only the first of any number of cancel calls, concurrent ones
        // included, reach the owner removal.
        if (this.cancelled.compareAndSet(false, true)) {
            RegistrationOwner owner = this.owner;
            if (owner != null) {
                owner.removeRegistration(this);
                this.owner = null;
            }
        }
    }

    public void setKeepSynced(boolean keepSynced) {
        this.keepSynced = keepSynced;
    }
}
