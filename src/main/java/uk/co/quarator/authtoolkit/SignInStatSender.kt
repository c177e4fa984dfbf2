/*
 * Builds sign-in analytics events and hands them to the event consumer that the provider holds at
 * the moment of each call. When that consumer is null, the call sends nothing. Simple stats pass
 * an action and status pair or a page name. Custom events build a string map with fixed keys from
 * the flow type, the auth type and a caller-supplied sequence id. Every page view sent through
 * sendPageViewStat is followed by the library-info event.
 */
package uk.co.quarator.authtoolkit

import java.util.Locale

import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.enums.AuthFlowType
import uk.co.quarator.authtoolkit.enums.AuthType

class SignInStatSender(private val eventConsumerProvider: EventConsumerProvider) {

    internal fun sendLibraryInfo() {
        // Reports a fixed name string as a user action; sendPageViewStat calls this after each
        // page view it sends.
        sendUserActionEvent("library", "auth_toolkit_android-26.0.0")
    }

    internal fun sendUserActionEvent(action: String, status: String) {
        // The safe call means a missing consumer drops the event without error.
        eventConsumerProvider.eventConsumer?.userActionEvent(action, status)
    }

    fun sendAutoSignInDialogPageViewStat() {
        // Uses the same page-name suffix as sendPageViewStat, but never passes a referrer and
        // sends no library info.
        eventConsumerProvider.eventConsumer?.viewEvent(AuthFlowType.AUTOMATIC_DIALOG.pageName + ".page")
    }

    fun sendCustomSelectEvent(
        signInType: AuthFlowType,
        sequenceId: String,
        itemName: String,
        itemText: String,
        itemType: String? = "button",
        authType: AuthType? = AuthType.SIGN_IN
    ) {
        // A null item type or auth type leaves its entries out (a close event may have no auth type).
        // item_label only swaps spaces for hyphens, lowercases with the root locale so the result
        // doesn't depend on device language, and appends the item type. For example, "Sign In"
        // with "button" gives "sign-in-button".
        val map = HashMap<String, String>(
            mapOf(
                "group_name" to signInType.pageName,
                "group_type" to authType?.groupType,
                "event_sequence_id" to sequenceId,
                "item_name" to itemName,
                "item_type" to itemType,
                "item_text" to itemText,
                "item_label" to "${itemName.replace(" ", "-")
                    .lowercase(Locale.ROOT)}${itemType?.let { "-$it" } ?: ""}",
                "event_spec_id" to authType?.groupSpecId,
                "event_spec_version" to authType?.groupSpecVersion,
                "event_entity_name" to "item",
                "event_grouping" to "account-journey"
            ).filterValues { it != null }.mapValues { it.value!! }
        )
        // The filtered map is copied into a HashMap, so the consumer gets only non-null string
        // values.
        eventConsumerProvider.eventConsumer?.customEvent("viewability", "select", map)
    }

    fun sendCustomStartEvent(
        sequenceId: String,
        authType: AuthType = AuthType.SIGN_IN
    ) {
        // The sequence id is the only field, and the category comes from the auth type rather than
        // being fixed.
        val map = HashMap<String, String>(
            mapOf(
                "event_sequence_id" to sequenceId
            )
        )
        eventConsumerProvider.eventConsumer?.customEvent(authType.categoryName, "start", map)
    }

    fun sendCustomViewEvent(
        signInType: AuthFlowType,
        sequenceId: String,
        authType: AuthType = AuthType.SIGN_IN
    ) {
        // Unlike the select event, group_type is always "list" and the spec fields come from a
        // non-null auth type, so no entry is dropped.
        val map = HashMap<String, String>(
            mapOf(
                "event_sequence_id" to sequenceId,
                "group_name" to signInType.pageName,
                "group_type" to "list",
                "event_spec_id" to authType.groupSpecId,
                "event_spec_version" to authType.groupSpecVersion,
            ).toMutableMap()
        )
        eventConsumerProvider.eventConsumer?.customEvent("viewability", "view", map)
    }

    fun sendFailedSignInStat() {
        sendUserActionEvent("signing-in", "auth.failure")
    }

    fun sendFallBackStat(customTabCapabilityStatus: CustomTabCapabilityStatus?) {
        // Only these four not-capable statuses send an event; null and any other status send
        // nothing.
        when (customTabCapabilityStatus) {
            CustomTabCapabilityStatus.NOT_CAPABLE_OLD_OS -> {
                sendUserActionEvent("signing-in", "fallback.old-os")
            }
            CustomTabCapabilityStatus.NOT_CAPABLE_NO_CUSTOM_TAB -> {
                sendUserActionEvent("signing-in", "fallback.no-cct")
            }
            CustomTabCapabilityStatus.NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB -> {
                sendUserActionEvent("signing-in", "fallback.unsupported-cct")
            }
            CustomTabCapabilityStatus.NOT_CAPABLE_APP_LINKS_UNVERIFIED -> {
                sendUserActionEvent("signing-in", "fallback.app-links-unverified-cct")
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun sendPageViewStat(flowType: AuthFlowType, referrer: String? = null) {
        val pagename = "${flowType.pageName}.page"
        // If a referrer is given but the consumer is null, let yields null and the run branch also
        // executes, which likewise sends nothing.
        referrer?.let {
            eventConsumerProvider.eventConsumer?.viewEvent(pagename, it)
        } ?: run {
            eventConsumerProvider.eventConsumer?.viewEvent(pagename)
        }
        sendLibraryInfo()
    }

    fun sendSuccessfulSignInWithAutoSignInStat() {
        // The automatic-flow page view and its library-info event go out before the background
        // success event.
        sendPageViewStat(AuthFlowType.AUTOMATIC)
        eventConsumerProvider.eventConsumer?.backgroundEvent("signing-in", "auto-signin-success")
    }

    fun sendSignInCompleteEvent(
        signInType: AuthFlowType,
        sequenceId: String,
        authType: AuthType = AuthType.SIGN_IN
    ) {
        // The subcategory uses the flow type's groupName, not the pageName that the other custom
        // events use.
        val map = HashMap<String, String>(
            mapOf(
                "event_sequence_id" to sequenceId,
                "event_subcategory" to signInType.groupName,
            )
        )
        eventConsumerProvider.eventConsumer?.customEvent(authType.categoryName, "complete", map)
    }

    fun sendSignInErrorEvent(
        authType: AuthType,
        signInType: AuthFlowType,
        sequenceId: String,
        errorName: String,
        errorMessage: String,
        errorType: String
    ) {
        // Spec id and version are fixed literals here rather than taken from authType, and the
        // category is always "account".
        val map = HashMap<String, String>(
            mapOf(
                "group_name" to signInType.pageName,
                "group_type" to authType.groupType,
                "event_entity_name" to "item",
                "event_sequence_id" to sequenceId,
                "event_grouping" to "account-journey",
                "error_name" to errorName,
                "error_message" to errorMessage,
                "error_type" to errorType,
                "event_spec_id" to "7b7fdf16-8676-4c12-b6da-6494d77d82e2",
                "event_spec_version" to "v1.1.0",
            )
        )
        eventConsumerProvider.eventConsumer?.customEvent("account", "error", map)
    }
}
