/*
 * Declares an empty public class with no fields or methods.
 */
package bbc.mobile.news.v3.util;

public class VideoUtils {
}
