/*
 * Declares the SynchronousFileLoader interface, which has no methods.
 */
package bbc.mobile.news.v3.common.util;

public interface SynchronousFileLoader {
}
