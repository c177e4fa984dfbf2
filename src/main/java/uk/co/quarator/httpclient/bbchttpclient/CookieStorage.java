package uk.co.quarator.httpclient.bbchttpclient;

/**
 * Where the client keeps cookies, by URL; a value holds the cookies as "a=1; b=2".
 */
public interface CookieStorage {
    void setCookie(String url, String cookieValue);

    String getCookie(String url);
}
