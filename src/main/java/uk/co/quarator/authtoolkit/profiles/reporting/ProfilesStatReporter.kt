/*
 * Maps each create-profile statistic to an EventConsumer call. Page views go to viewEvent, taps go
 * to userActionEvent under profiles_create, and errors go to customEvent with their three fields
 * in a map.
 */
package uk.co.quarator.authtoolkit.profiles.reporting

import java.util.HashMap
import uk.co.quarator.authtoolkit.EventConsumer

/**
 * Sends the profile screens' statistics; with no event consumer nothing is sent. referrer, when
 * given, is sent with the page views.
 */
class ProfilesStatReporter(
    private val referrer: String?,
    private val eventConsumer: EventConsumer?
) : CreateProfileStatReporter {

    /**
     * The overload that takes a referrer is used only when a referrer was given; with a null
     * eventConsumer both branches do nothing.
     */
    private fun pageView(page: String) {
        if (referrer != null) eventConsumer?.viewEvent(page, referrer) else eventConsumer?.viewEvent(page)
    }

    override fun createProfilePageViewed() = pageView("id.profiles.create.page")

    override fun confirmationPageViewed() = pageView("id.profiles.create.confirmation.page")

    override fun submitButtonSelectEvent() {
        eventConsumer?.userActionEvent("profiles_create", "submit")
    }

    override fun closeProfileCreationPageSelectEvent() {
        eventConsumer?.userActionEvent("profiles_create", "close")
    }

    override fun termsOfUseSelectEvent() {
        eventConsumer?.userActionEvent("profiles_create", "terms_of_use")
    }

    /**
     * The keys error_name, error_message and error_type carry the three arguments unchanged.
     */
    override fun errorEvent(errorName: String, errorMessage: String, errorType: String) {
        eventConsumer?.customEvent(
            "profiles_create", "error",
            hashMapOf("error_name" to errorName, "error_message" to errorMessage, "error_type" to errorType)
        )
    }
}
