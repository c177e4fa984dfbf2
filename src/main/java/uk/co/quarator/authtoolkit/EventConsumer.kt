package uk.co.quarator.authtoolkit

import java.util.HashMap

/**
 * Takes the toolkit's statistics events (the app hands one in, e.g. its analytics client).
 */
interface EventConsumer {
    fun viewEvent(counterName: String)

    fun viewEvent(counterName: String, referrerName: String)

    fun backgroundEvent(actionType: String, actionName: String)

    fun userActionEvent(actionType: String, actionName: String)

    fun customEvent(category: String, action: String, eventProperties: HashMap<String, String>)

    fun userPromiseAttributesUpdated()
}
