/*
 * Lets a list item report the SpanSize it should occupy.
 */
package bbc.mobile.news.v3.ui.adapters.common.span;

public interface Spannable {

    SpanSize getSpanSize();
}
