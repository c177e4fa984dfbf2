/*
 * Declares a public class with no fields or methods.
 */
package bbc.mobile.news.v3.common.util;

public class AssetUtils {
}
