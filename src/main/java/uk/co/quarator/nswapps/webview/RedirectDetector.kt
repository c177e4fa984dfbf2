package uk.co.quarator.nswapps.webview

import android.net.Uri

object RedirectDetector {
    /**
     * True when url leaves originalUrl's scheme or host (for example http to https, or another
     * domain); false when either is missing.
     */
    fun isProtocolOrDomainRedirect(originalUrl: String?, url: String?): Boolean {
        if (originalUrl == null || url == null) return false
        val original = Uri.parse(originalUrl)
        val target = Uri.parse(url)
        return original.scheme != target.scheme || original.host != target.host
    }
}
