package uk.co.quarator.iDAuth.cookies;

/**
 * The web view's cookie store, as far as signing out needs it.
 */
public interface CookieManagerFacade {
    void removeAllCookies();

    void removeSpecificCookie(String url, String name, String domain);

    void sync();
}
