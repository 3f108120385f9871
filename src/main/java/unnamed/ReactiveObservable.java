/*
 * Abstract Observable whose refCount first turns a PublishSourceProvider subclass into a published
 * source through ObservablePublishAlt, then wraps the result in ObservableRefCount; both steps
 * pass through RxPlugins assembly hooks.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;

public abstract class ReactiveObservable<T> extends Observable<T> {

  private ReactiveObservable<T> toPublish() {
    if (this instanceof PublishSourceProvider) {
      return RxPlugins.onConnectableAssembly(
          new ObservablePublishAlt<T>(((PublishSourceProvider) this).getPublishSource()));
    }
    // Other subclasses are wrapped as they are.
    return this;
  }

  public Observable<T> refCount() {
    ReactiveObservable<T> p = toPublish();

    return RxPlugins.onAssembly(new ObservableRefCount<T>(p));
  }

  public abstract void subscribeActual(ThrowingConsumer<? super DisposableResource> consumer);
}
