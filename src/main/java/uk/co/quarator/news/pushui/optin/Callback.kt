package uk.co.quarator.news.pushui.optin

/**
 * Told of the user's answer to the opt-in message.
 */
interface Callback {
    fun onStateChanged(enabled: Boolean)
    fun onOptIn()
    fun onOptOut()
}
