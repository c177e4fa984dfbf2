package uk.co.quarator.authtoolkit.domain

import android.net.Uri

/**
 * The redirect that ends a web sign-in, e.g. app://signin?code=abc&marketingOptIn=on.
 */
class DeepLinkUri(uriString: String) {
    private val uri = Uri.parse(uriString)

    val authCode: String? = uri.getQueryParameter("code")
    val marketingOptIn: String? = uri.getQueryParameter("marketingOptIn")
}
