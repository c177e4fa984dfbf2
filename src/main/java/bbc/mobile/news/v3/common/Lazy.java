package bbc.mobile.news.v3.common;

/**
 * Marker for lazily constructed objects.
 */
public interface Lazy<T> {
}
