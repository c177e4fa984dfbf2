/*
 * Turns account linking page views and user actions into analytics events for an optional event
 * consumer; when the consumer is null every method does nothing. Page names embed the id given at
 * construction. Action events use a fixed category with a fixed action name.
 */
package uk.co.quarator.authtoolkit.accountlinking

import uk.co.quarator.authtoolkit.EventConsumer

class AccountLinkingStatReporter(private val eventConsumer: EventConsumer?,
                                 clientID: String) :
        AccountLinkingStats {
    /**
     * For example, an id of alexa gives id.account_linking_consent_screen.alexa.page.
     */
    val consentScreenPage = "id.account_linking_consent_screen.$clientID.page"
    val agePolicyPage = "id.account_linking_age_policy.$clientID.page"
    val errorPage = "id.account_linking_error.$clientID.page"

    override fun closeConsentScreenActionStat() {
        eventConsumer?.userActionEvent("account_linking", "close")
    }

    override fun consentScreenPageViewed() {
        eventConsumer?.viewEvent(consentScreenPage)
    }

    override fun agePolicyPageViewed() {
        eventConsumer?.viewEvent(agePolicyPage)
    }

    override fun consentGivenActionStat() {
        eventConsumer?.userActionEvent("account_linking", "consent.given")
    }

    override fun switchAccountActionStat() {
        eventConsumer?.userActionEvent("account_linking", "switch.account")
    }

    override fun errorPageViewed() {
        eventConsumer?.viewEvent(errorPage)
    }
}
