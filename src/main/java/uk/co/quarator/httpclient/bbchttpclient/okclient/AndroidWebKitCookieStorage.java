/*
 * Backs the HTTP client's cookie storage with the shared WebView CookieManager, so cookies from
 * network calls and from web content sit in one store. Each call fetches the singleton rather than
 * holding a reference to it.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;

class AndroidWebKitCookieStorage implements CookieStorage {
    public AndroidWebKitCookieStorage(Context applicationContext) {
        // Before Lollipop, the CookieSyncManager has to exist before the cookie manager is used,
        // so it is created here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(applicationContext);
        }
    }

    @Override
    public void setCookie(String url, String cookieValue) {
        CookieManager cManager = CookieManager.getInstance();
        cManager.setCookie(url, cookieValue);
    }

    @Override
    public String getCookie(String url) {
        CookieManager cManager = CookieManager.getInstance();
        return cManager.getCookie(url);
    }
}
