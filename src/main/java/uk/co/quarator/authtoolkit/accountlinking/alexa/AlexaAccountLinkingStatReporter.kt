/*
 * Receives analytics events from the Alexa linking flow. The view model calls these methods for
 * screen views, button and help-link taps, and errors on the landing and confirmation screens,
 * passing display text and error details as strings.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

interface AlexaAccountLinkingStatReporter {
    fun reportConfirmationErrorViewEvent()
    fun reportConfirmationScreenButtonSelectEvent(itemText: String, itemName: String)
    fun reportConfirmationScreenErrorEvent(errorName: String, errorMessage: String, errorType: String)
    fun reportConfirmationViewEvent()
    fun reportHelpLinkSelectEvent(itemText: String, itemLink: String)
    fun reportLandingErrorViewEvent()
    fun reportLandingScreenButtonSelectEvent(itemText: String, itemName: String)
    fun reportLandingScreenErrorEvent(errorName: String, errorMessage: String, errorType: String)
    fun reportLandingViewEvent()
    fun reportProgressPageView()
}
