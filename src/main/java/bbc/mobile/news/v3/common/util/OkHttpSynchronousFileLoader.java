/*
 * Declares a SynchronousFileLoader implementation that adds no members.
 */
package bbc.mobile.news.v3.common.util;

public class OkHttpSynchronousFileLoader implements SynchronousFileLoader {
}
