package uk.co.quarator.chrysalis.discovery.ui

/**
 * Which upsell prompts the signed-in user asked not to see again.
 */
interface UpsellStateRepository {
    fun isUpsellDismissed(feature: String): Boolean

    fun dismissUpsell(feature: String)
}
