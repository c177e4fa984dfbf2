/*
 * An empty final class with no members or behaviour.
 */
package bbc.mobile.news.v3.model.app;

public final class Features {
}
