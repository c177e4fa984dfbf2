package uk.co.quarator.iDAuth.cookies.android

import android.webkit.CookieManager

/** The web views' cookie manager, looked up when needed. */
class CookieManagerProvider {
    fun getCookieManager(): CookieManager = CookieManager.getInstance()
}
