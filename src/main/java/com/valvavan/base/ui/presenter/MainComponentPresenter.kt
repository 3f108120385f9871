/*
 * Relays each PresentComponent passed to present(component) to subscribers of present(); the
 * PublishSubject delivers only to those already subscribed.
 */
package com.valvavan.base.ui.presenter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MainComponentPresenter {
    private val componentEvent = PublishSubject.create<PresentComponent>()

    fun present(component: PresentComponent) {
        componentEvent.onNext(component)
    }

    fun present(): Observable<PresentComponent> = componentEvent

}
