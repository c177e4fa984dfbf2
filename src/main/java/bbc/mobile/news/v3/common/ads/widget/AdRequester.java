/*
 * Declares no methods of its own, only an empty nested listener interface.
 */
package bbc.mobile.news.v3.common.ads.widget;

public interface AdRequester {
    interface AdRequestListener {
    }
}
