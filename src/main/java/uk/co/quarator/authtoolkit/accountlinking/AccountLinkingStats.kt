/*
 * One no-argument call for each tracked screen view or user action on the linking screens.
 */
package uk.co.quarator.authtoolkit.accountlinking

/**
 * The statistics the account-linking screens send.
 */
interface AccountLinkingStats {
    fun closeConsentScreenActionStat()
    fun consentScreenPageViewed()
    fun agePolicyPageViewed()
    fun consentGivenActionStat()
    fun switchAccountActionStat()
    fun errorPageViewed()
}
