package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Passes in-app notification requests from view models to whoever shows them: each call puts its
 * event on events. Events sent while nobody observes are dropped.
 */
class LocalNotificationManager {

    private val subject = PublishSubject.create<LocalNotificationEvent>()

    val events: Observable<LocalNotificationEvent>
        get() = subject

    fun show(event: LocalNotificationEvent) = subject.onNext(event)

    fun send(event: LocalNotificationEvent) = show(event)

    fun showNotification(event: LocalNotificationEvent) = show(event)

    fun dismiss(event: LocalNotificationEvent = LocalNotificationEvent.Dismiss) = show(event)
}
