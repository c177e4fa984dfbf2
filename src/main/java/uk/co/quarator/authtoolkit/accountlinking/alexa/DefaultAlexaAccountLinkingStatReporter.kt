/*
 * Sends analytics events for the account-linking screens by building a string map for each event
 * and passing it to the event consumer of the optional provider. Each public report method picks
 * one of five group names and hands off to one of three private builders: view, select or error.
 * View and select events are sent as "viewability" events with specId, and errors as
 * "account"/"error" events with errorSpecId. The class keeps no state besides constants, so report
 * methods can be called in any order.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import uk.co.quarator.authtoolkit.EventConsumerProvider

class DefaultAlexaAccountLinkingStatReporter(
    private val eventConsumerProvider: EventConsumerProvider?
) : AlexaAccountLinkingStatReporter {
    // group_type
    val groupType = "alexa-linking"

    // event_grouping
    val grouping = "account-journey"

    // group_name
    val landingGroupName = "id.account_linking_consent_screen.alexa.page"

    val confirmationGroupName = "id.account_linking_confirmation_screen.alexa.page"

    val landingErrorGroupName = "id.account_linking_consent_error_screen.alexa.page"

    val confirmationErrorGroupName = "id.account_linking_confirmation_error_screen.alexa.page"

    val loadingGroupName = "id.account_linking_progress_screen.alexa.page"

    /**
     * Select and view events carry this spec pair, while error events carry the error pair below.
     */
    val specId = "0e579053-bc42-4e9c-8638-f4048e744f87"
    val specVersion = "1.0.0"
    val errorSpecId = "d4f3e8f3-3c7b-4d3e-8e2e-5f5f1e6e6e6e"
    val errorSpecVersion = "1.1.0"

    /**
     * Unlike select events, error events have no item or interaction fields, and they are stamped
     * with the error spec pair.
     */
    private fun sendErrorEvent(groupName: String, errorName: String, errorMessage: String, errorType: String) {
        val errorEvent = hashMapOf(
            "group_type" to groupType,
            "group_name" to groupName,
            "event_entity_name" to "item",
            "error_name" to errorName,
            "error_message" to errorMessage,
            "error_type" to errorType,
            "event_grouping" to grouping,
            "event_spec_id" to errorSpecId,
            "event_spec_version" to errorSpecVersion
        )
        // The safe-call chain drops the event without any error when the provider or its consumer
        // is null.
        eventConsumerProvider?.eventConsumer?.customEvent("account", "error", errorEvent)
    }

    private fun sendSelectEvent(groupName: String, itemType: String, itemName: String, itemText: String, itemLink: String? = null) {
        // Kotlin's lowercase() does not depend on the locale, so name "Help" with type "button"
        // always gives "help-button".
        val itemLabel = "$itemName-$itemType".lowercase()
        val selectEvent = hashMapOf(
            "group_name" to groupName,
            "group_type" to groupType,
            "event_entity_name" to "item",
            "item_type" to itemType,
            "item_name" to itemName,
            "item_label" to itemLabel,
            "item_text" to itemText,
            "event_grouping" to grouping,
            "event_interaction_type" to "tap",
            "event_spec_id" to specId,
            "event_spec_version" to specVersion
        )
        // The item_link key is added only when a link is given, so consumers must treat it as
        // optional.
        if (itemLink != null) selectEvent["item_link"] = itemLink
        eventConsumerProvider?.eventConsumer?.customEvent("viewability", "select", selectEvent)
    }

    /**
     * A view event carries only the grouping and spec fields, so screens differ only by group
     * name.
     */
    private fun sendViewEvent(groupName: String) {
        val viewEvent = hashMapOf(
            "group_type" to groupType,
            "group_name" to groupName,
            "event_entity_name" to "item",
            "event_grouping" to grouping,
            "event_spec_id" to specId,
            "event_spec_version" to specVersion
        )
        eventConsumerProvider?.eventConsumer?.customEvent("viewability", "view", viewEvent)
    }

    // Landing screen select event
    override fun reportLandingScreenButtonSelectEvent(itemText: String, itemName: String) {
        sendSelectEvent(
            groupName = landingGroupName,
            itemType = "button",
            itemName = itemName,
            itemText = itemText
        )
    }

    // Landing screen error events
    override fun reportLandingScreenErrorEvent(errorName: String, errorMessage: String, errorType: String) {
        sendErrorEvent(
            groupName = landingGroupName,
            errorName = errorName,
            errorMessage = errorMessage,
            errorType = errorType
        )
    }

    // Landing screen view and error events
    override fun reportLandingViewEvent() {
        sendViewEvent(landingGroupName)
    }

    /**
     * The error screens have their own group names, but reportLandingScreenErrorEvent reports
     * under landingGroupName.
     */
    override fun reportLandingErrorViewEvent() {
        sendViewEvent(landingErrorGroupName)
    }

    // Confirmation screen select event
    override fun reportConfirmationScreenButtonSelectEvent(itemText: String, itemName: String) {
        sendSelectEvent(
            groupName = confirmationGroupName,
            itemType = "button",
            itemName = itemName,
            itemText = itemText
        )
    }

    // Confirmation screen error events
    override fun reportConfirmationScreenErrorEvent(errorName: String, errorMessage: String, errorType: String) {
        sendErrorEvent(
            groupName = confirmationGroupName,
            errorName = errorName,
            errorMessage = errorMessage,
            errorType = errorType
        )
    }

    // Confirmation screen view and error events
    override fun reportConfirmationViewEvent() {
        sendViewEvent(confirmationGroupName)
    }

    override fun reportConfirmationErrorViewEvent() {
        sendViewEvent(confirmationErrorGroupName)
    }

    // Loading screen view event
    override fun reportProgressPageView() {
        sendViewEvent(loadingGroupName)
    }

    /**
     * The help link is reported as a landing-screen button with the fixed name "Help", which gives
     * the label "help-button" and adds item_link.
     */
    override fun reportHelpLinkSelectEvent(itemText: String, itemLink: String) {
        sendSelectEvent(
            groupName = landingGroupName,
            itemType = "button",
            itemName = "Help",
            itemText = itemText,
            itemLink = itemLink
        )
    }
}
