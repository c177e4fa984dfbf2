/*
 * Declares a singleton object that has no members of its own.
 */
package bbc.mobile.news.analytics.pageview

object Counter {}
