package uk.co.quarator.authtoolkit

import android.webkit.CookieManager
import uk.co.quarator.httpclient.bbchttpclient.CookieStorage

// Writes cookies to the WebView cookie store but never reads them back.
internal class SetOnlyCookieStorage : CookieStorage {

    /**
     * Gives an empty string for every url, so reads never see stored cookies.
     */
    override fun getCookie(url: String?) = ""

    override fun setCookie(url: String?, cookie: String?) = CookieManager.getInstance().setCookie(url, cookie)
}
