/*
 * Declares an empty class with no members to call.
 */
package bbc.mobile.news.v3.util;

public class ColorUtils {
}
