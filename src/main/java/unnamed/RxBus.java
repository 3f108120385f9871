/*
 * Process-wide event bus built on one PublishSubject. post pushes an event to every current
 * subscription. subscribeToType returns a Disposable for a stream that carries only events whose
 * runtime class equals the requested one, observed on the scheduler from
 * SchedulerProvider.mainThread().
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.disposables.Disposable;

public class RxBus {

    private static final RxBus instance = new RxBus();

    public static RxBus getInstance() {
        return instance;
    }

    /**
     * A PublishSubject keeps no history, so events posted before a subscription starts never reach
     * it.
     */
    private final Subject<Object> subject = PublishSubject.create();

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Disposable subscribeToType(final Class<T> type, Consumer<T> action) {
        return subject
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object t) throws Exception {
                        // Requires an exact class match, so a subclass instance never reaches a
                        // subscriber registered for its parent type.
                        return t.getClass().equals(type);
                    }
                })
                .map(new Function<Object, T>() {
                    @Override
                    public T apply(Object o) throws Exception {
                        return (T) o;
                    }
                })
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(SchedulerProvider.background())
                .subscribe(action);
    }
}
