package uk.co.quarator.echo.interfaces;

/**
 * Reads and writes the web view's cookies for a domain.
 */
public interface WebviewCookieManager {

    void deleteCookieWithName(String absoluteURL, String name);

    String getCookie(String absoluteURL);

    void setCookie(String absoluteURL, String name, String value);

    void sync();
}
