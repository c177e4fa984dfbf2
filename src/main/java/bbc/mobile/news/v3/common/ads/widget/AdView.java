/*
 * Declares an interface with no methods or constants.
 */
package bbc.mobile.news.v3.common.ads.widget;

public interface AdView {
}
