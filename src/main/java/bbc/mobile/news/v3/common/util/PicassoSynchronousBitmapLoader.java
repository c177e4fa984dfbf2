/*
 * Declares a SynchronousBitmapLoader implementation that adds no members.
 */
package bbc.mobile.news.v3.common.util;

public class PicassoSynchronousBitmapLoader implements SynchronousBitmapLoader {
}
