package uk.co.quarator.iDAuth.cookies.android

import uk.co.quarator.iDAuth.cookies.CookieManagerFacade

/**
 * The sign-in web pages' cookies in Android's web view cookie store.
 */
class AndroidCookieManager(private val cookieManagerProvider: CookieManagerProvider) : CookieManagerFacade {
    override fun removeAllCookies() {
        cookieManagerProvider.getCookieManager().removeAllCookies(null)
    }

    /** Expires the named cookie for the url by setting it again with a date in the past. */
    override fun removeSpecificCookie(url: String, name: String, domain: String) {
        cookieManagerProvider.getCookieManager()
            .setCookie(url, "$name=; Domain=$domain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
    }

    override fun sync() {
        cookieManagerProvider.getCookieManager().flush()
    }
}
