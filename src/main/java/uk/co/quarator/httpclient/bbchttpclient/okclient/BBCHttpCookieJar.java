/*
 * Bridges OkHttp's cookie jar to a CookieStorage. Cookies from responses are saved under the
 * response URL, and stored cookies for a request URL are parsed back into OkHttp cookies.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;

class BBCHttpCookieJar implements CookieJar {

    private CookieStorage cookieStorage;

    BBCHttpCookieJar(CookieStorage cookieStorage) {
        this.cookieStorage = cookieStorage;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        for (Cookie cookie : list) {
            // cookie.toString() gives the Set-Cookie form, attributes included, so the store
            // receives the expiry, path and domain along with the value.
            cookieStorage.setCookie(httpUrl.toString(), cookie.toString());
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        String cookieList = cookieStorage.getCookie(httpUrl.toString());
        List<Cookie> cookies = new ArrayList<Cookie>();

        if (cookieList != null && !cookieList.isEmpty()) {
            // The store returns one header-style string. For "a=1; b=2" the split gives two
            // pieces, each parsed against the request URL, and any piece that fails to parse is
            // dropped.
            for (String s : cookieList.split(";")) {
                Cookie cookie = Cookie.parse(httpUrl, s);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }

        return cookies;
    }
}
