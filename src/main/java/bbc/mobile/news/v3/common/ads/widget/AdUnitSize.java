/*
 * Lists three ad unit sizes, and the constructor ignores its int argument.
 */
package bbc.mobile.news.v3.common.ads.widget;

public enum AdUnitSize {
    BANNER(0),
    LARGE_BANNER(1),
    SQUARE(2);

    AdUnitSize(int value) {
    }
}
