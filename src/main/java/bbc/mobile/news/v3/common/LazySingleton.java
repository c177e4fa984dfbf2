package bbc.mobile.news.v3.common;

/**
 * Base class for lazily constructed singletons.
 */
@Deprecated
public abstract class LazySingleton<T> implements Lazy<T> {
}
