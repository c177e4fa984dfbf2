/*
 * Contract for objects that are switched on or off by an enabled flag.
 */
package bbc.mobile.news.analytics

interface ReceivesAnalyticsState {

    fun setState(enabled: Boolean)

}
