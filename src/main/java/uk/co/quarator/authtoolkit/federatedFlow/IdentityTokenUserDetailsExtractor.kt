package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.iDAuth.v5.usercore.android.AndroidBase64Decoder

/**
 * Reads the user's details from the claims of an identity token (its base64url middle part).
 */
class IdentityTokenUserDetailsExtractor(private val base64Decoder: AndroidBase64Decoder) {
    fun extractClaims(identityToken: String): String? =
        identityToken.split('.').getOrNull(1)?.let { String(base64Decoder.decode(it), Charsets.UTF_8) }
}
