package uk.co.quarator.iDAuth.v5.pkce

import android.util.Base64

/** Base64url without padding or line breaks, as PKCE values are sent in URLs. */
class AndroidBase64UrlSafeEncoder : Base64UrlSafeEncoder {
    override fun encodeToString(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
