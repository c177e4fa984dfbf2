/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package bbc.mobile.news.v3.article

interface AnalyticsHook
