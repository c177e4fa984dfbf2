/*
 * Stores, reads and expires WebView cookies through the platform CookieManager. Both setting and
 * deleting end with a CookieSyncManager sync, so each change is pushed without a separate call
 * from the caller.
 */
package uk.co.quarator.echo.util.webviewCookies;

import android.webkit.CookieSyncManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import uk.co.quarator.echo.interfaces.WebviewCookieManager;

final class LegacyCookieManager implements WebviewCookieManager {
    private final android.webkit.CookieManager cookieManager;
    private final CookieSyncManager cookieSyncManager;

    LegacyCookieManager(android.webkit.CookieManager cookieManager, CookieSyncManager cookieSyncManager){
        this.cookieManager = cookieManager;
        this.cookieSyncManager = cookieSyncManager;
    }

    @Override
    public void deleteCookieWithName(String absoluteURL, String name) {
        // CookieExpirer handles the expiry for this URL and name, and the sync that follows pushes
        // the change to storage.
        new CookieExpirer(absoluteURL, name, cookieManager).invoke();
        sync();
    }

    @Override
    public String getCookie(String absoluteURL) {
        return cookieManager.getCookie(absoluteURL);
    }

    @Override
    public void setCookie(String absoluteURL, String name, String value) {
        Date date = new Date();
        // About 17 days, in milliseconds
        long timeToExpire = 1471228928L;
        date.setTime(date.getTime() + timeToExpire);
        // Locale.US and GMT fix the English day and month names and the zone, so the Expires value
        // has the form day-name, dd-Mon-yyyy HH:mm:ss GMT whatever the device locale is.
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Path=/ makes the cookie apply to every path on the URL's host.
        cookieManager.setCookie(absoluteURL, name + "="+ value + "; Path=/; Expires=" + dateFormat.format(date) + ";");
        sync();
    }

    @Override
    public void sync() {
        cookieSyncManager.sync();
    }
}
