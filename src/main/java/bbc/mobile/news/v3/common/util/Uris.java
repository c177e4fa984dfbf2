/*
 * Declares the Uris class, which has no fields or methods.
 */
package bbc.mobile.news.v3.common.util;

public class Uris {
}
