/*
 * Lists the known third parties with their id, display name and privacy policy domain. The lookup
 * by id falls back to Unknown, whose name and domain are empty.
 */
package uk.co.quarator.authtoolkit.accountlinking

import java.util.Locale

sealed class ThirdPartyClient(var clientId: String, val clientName: String, val privacyPolicy: String) {
    object Sonos: ThirdPartyClient("sonos", "Sonos", "sonos.com")
    object AmazonAlexa: ThirdPartyClient("amazonAlexa", "Alexa", "amazon.co.uk")
    class Unknown(clientId: String): ThirdPartyClient(clientId, "", "")

    /**
     * Unknown has an empty domain, so the URL is only the scheme and the www prefix.
     */
    fun getPrivacyPolicyUrl(): String = "https://www.$privacyPolicy"
    fun getStatsPageNameIdentifier() = clientName.lowercase(Locale.ROOT)
}

/**
 * The known client with this id, or Unknown.
 */
fun getThirdPartyClient(clientId: String): ThirdPartyClient =
    listOf(ThirdPartyClient.Sonos, ThirdPartyClient.AmazonAlexa).firstOrNull { it.clientId == clientId }
        ?: ThirdPartyClient.Unknown(clientId)
