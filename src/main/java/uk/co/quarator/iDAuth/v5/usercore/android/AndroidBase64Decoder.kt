package uk.co.quarator.iDAuth.v5.usercore.android

import android.util.Base64

/** Decodes the base64url parts of an identity token. */
class AndroidBase64Decoder {
    fun decode(encoded: String): ByteArray = Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP)
}
