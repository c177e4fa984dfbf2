package uk.co.quarator.echo.util.webviewCookies;

/**
 * Deletes one cookie of a URL by writing it again, empty, with an expiry in the past.
 */
final class CookieExpirer {

    private final String absoluteURL;
    private final String name;
    private final android.webkit.CookieManager cookieManager;

    CookieExpirer(String absoluteURL, String name, android.webkit.CookieManager cookieManager) {
        this.absoluteURL = absoluteURL;
        this.name = name;
        this.cookieManager = cookieManager;
    }

    void invoke() {
        cookieManager.setCookie(absoluteURL, name + "=; Path=/; Expires=Thu, 01-Jan-1970 00:00:01 GMT;");
    }
}
