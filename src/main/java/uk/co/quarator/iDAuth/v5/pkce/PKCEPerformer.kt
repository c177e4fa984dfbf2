/*
 * Creates a fresh PKCE verifier and challenge pair at construction; both are computed once in init
 * and never change for the instance.
 */
package uk.co.quarator.iDAuth.v5.pkce

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom

internal data class PKCEPerformer(private val base64UrlSafeEncoder: Base64UrlSafeEncoder) {

    val verifier: String
    val challenge: String

    init {
        val random = SecureRandom()
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        val encoded = base64UrlSafeEncoder.encodeToString(bytes)
        verifier = encoded

        // The challenge is the SHA-256 digest of the verifier's ASCII bytes, encoded with the same
        // URL-safe encoder.
        val charset = Charset.forName("US-ASCII")
        val encodedInBytes = encoded.toByteArray(charset)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(encodedInBytes, 0, encodedInBytes.size)
        val digestBytes = messageDigest.digest()
        challenge = base64UrlSafeEncoder.encodeToString(digestBytes)
    }
}
