/*
 * Adapts an RxJava Observer into an EventDispatcher, so each dispatched ComponentEvent goes
 * straight to that observer's onNext.
 */
package uk.co.quarator.rubik.plugin.component.event

import io.reactivex.Observer

interface EventDispatcher {
    fun dispatch(event: ComponentEvent)

    companion object {
        fun from(observer: Observer<ComponentEvent>): EventDispatcher {
            return object : EventDispatcher {
                override fun dispatch(event: ComponentEvent) = observer.onNext(event)
            }
        }
    }
}
