/*
 * Registers a value listener on a database query and turns view changes into VALUE events for that
 * listener. createEvent builds an event carrying a snapshot made from the repo, the query's path
 * and data taken from the change. fireEvent later hands that event's payload to
 * listener.onDataChange unless the registration was cancelled, and fireCancelEvent passes errors
 * to onCancelled. Registrations are equal when listener, repo and query all match, while
 * isSameListener compares only the listener.
 */
package unnamed;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.Event;

public class ValueEventListenerRegistration extends QueryEventRegistration {

  private final ValueChangeListener listener;
  private final Repo repo;
  private final QueryDescriptor querySpec;

  public ValueEventListenerRegistration(
          Repo repo, ValueChangeListener listener, QueryDescriptor querySpec) {
    this.repo = repo;
    this.listener = listener;
    this.querySpec = querySpec;
  }

  @Override
  public QueryEventRegistration withQuery(QueryDescriptor newQuery) {
    // Returns a copy for another query that keeps the same repo and listener, so the copy still
    // passes isSameListener against this one.
    return new ValueEventListenerRegistration(this.repo, this.listener, newQuery);
  }

  @Override
  public com.google.firebase.database.core.view.b createEvent(
          com.google.firebase.database.core.view.a change, QueryDescriptor query) {
    com.google.firebase.database.a dataSnapshot = com.google.firebase.database.f.a(
            com.google.firebase.database.f.c(this.repo, query.getPath()), change.k());
    return new com.google.firebase.database.core.view.b(Event.EventType.VALUE, this, dataSnapshot, null);
  }

  @Override
  public void fireCancelEvent(final DatabaseFailure error) {
    this.listener.onCancelled(error);
  }

  @Override
  public void fireEvent(com.google.firebase.database.core.view.b eventData) {
    if (this.isCancelled()) {
      // We already canceled, stop the firing.
      return;
    }
    this.listener.onDataChange(eventData.e());
  }

  @Override
  public QueryDescriptor getQuerySpec() {
    return this.querySpec;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof ValueEventListenerRegistration) {
      ValueEventListenerRegistration otherValueRegistration =
              (ValueEventListenerRegistration) other;
      // equals and hashCode use the same three fields, so equal registrations always get the same
      // hash.
      if (otherValueRegistration.listener.equals(this.listener)
              && otherValueRegistration.repo.equals(this.repo)
              && otherValueRegistration.querySpec.equals(this.querySpec)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isSameListener(QueryEventRegistration other) {
    // Ignoring repo and query means any registration of the same listener matches, whatever query
    // it was made for.
    return other instanceof ValueEventListenerRegistration
            && ((ValueEventListenerRegistration) other).listener.equals(this.listener);
  }

  @Override
  public int hashCode() {
    int result = this.listener.hashCode();
    result = 31 * result + this.repo.hashCode();
    result = 31 * result + this.querySpec.hashCode();
    return result;
  }

  @Override
  public boolean respondsTo(Event.EventType eventType) {
    // Returns true only for VALUE, so this registration answers to no other event type.
    return eventType == Event.EventType.VALUE;
  }

  @Override
  public String toString() {
    return "ValueEventRegistration";
  }
}
