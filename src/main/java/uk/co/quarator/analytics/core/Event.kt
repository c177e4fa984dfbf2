package uk.co.quarator.analytics.core

/**
 * Sealed, so a when over Event is exhaustive, and every new subtype must be handled wherever
 * events are dispatched.
 */
sealed class Event {

    /**
     * To be used for analytics of SCREEN VIEW.
     *
     * Sends 'NAVIGATE' event.
     *
     * @param name page/screen name
     * @param type page/screen type
     */
    data class Navigate(
        val name: String,
        val type: String,
    ) : Event()

    /**
     * To be used for analytics of CONTENT ADS.
     *
     * Sends 'CONTENT' event, for each Payload.
     *
     * @param payloads A list of Payload objects, each of which achieves one call to analytics.
     */
    data class Content(val payloads: List<Payload>) : Event()

    /**
     * To be used for analytics of CTA
     *
     * Sends 'ACTION' event, for each Payload.
     *
     * @param payloads A list of Payload objects, each of which achieves one call to analytics.
     */
    data class Action(val payloads: List<Payload>) : Event()

    /**
     * A user action whose labels travel as one encoded string.
     */
    data class UserBagEvent(
        val actionType: String,
        val actionName: String,
        val labels: String,
    ) : Event()

    /**
     * Payload is not itself an Event, so it can only be sent inside Content or Action.
     */
    data class Payload(
        val type: String,
        val params: Map<String, String>
    )
}
