/*
 * The create-profile screen's statistics: its page views, taps, and errors with a name, message
 * and type.
 */
package uk.co.quarator.authtoolkit.profiles.reporting

interface CreateProfileStatReporter {
    fun createProfilePageViewed()
    fun submitButtonSelectEvent()
    fun closeProfileCreationPageSelectEvent()
    fun termsOfUseSelectEvent()
    fun confirmationPageViewed()
    fun errorEvent(errorName: String, errorMessage: String, errorType: String)
}
