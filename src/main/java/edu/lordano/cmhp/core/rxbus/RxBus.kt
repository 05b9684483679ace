/*
 * A process-wide event bus in which every publisher and listener shares one PublishSubject, and
 * listeners filter events by class.
 */
package edu.lordano.cmhp.core.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {

    /**
     * Subscribers receive only events published after they subscribe, because earlier events are
     * not replayed.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = this.publisher.ofType(eventType)

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    private val publisher = PublishSubject.create<Any>()
}
