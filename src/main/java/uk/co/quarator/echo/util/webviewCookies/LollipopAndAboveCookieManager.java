/*
 * Performs the same cookie operations as the sync-manager variant, but targets API 21 and up,
 * where CookieManager.flush() does the persisting. Deleting flushes at once, while setCookie
 * leaves the flush to a later sync() call.
 */
package uk.co.quarator.echo.util.webviewCookies;

import android.annotation.TargetApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import uk.co.quarator.echo.interfaces.WebviewCookieManager;

@TargetApi(21)
final class LollipopAndAboveCookieManager implements WebviewCookieManager {

    private final android.webkit.CookieManager cookieManager;

    LollipopAndAboveCookieManager(android.webkit.CookieManager cookieManager){
        this.cookieManager = cookieManager;
    }

    @Override
    public void deleteCookieWithName(String absoluteURL, String name) {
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
        // The expiry is the current time plus the fixed span, formatted in GMT with US day and
        // month names regardless of the device locale.
        date.setTime(date.getTime() + timeToExpire);
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // No flush follows this write, so callers that need the cookie persisted promptly must
        // call sync() themselves.
        cookieManager.setCookie(absoluteURL, name + "="+ value + "; Path=/; Expires=" + dateFormat.format(date) + ";");
    }

    @Override
    public void sync() {
        cookieManager.flush();
    }
}
