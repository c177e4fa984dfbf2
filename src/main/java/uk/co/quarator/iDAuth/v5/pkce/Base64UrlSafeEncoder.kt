/*
 * Encodes bytes as URL-safe Base64 text for PKCE values.
 */
package uk.co.quarator.iDAuth.v5.pkce

interface Base64UrlSafeEncoder {
    fun encodeToString(bytes: ByteArray): String
}
