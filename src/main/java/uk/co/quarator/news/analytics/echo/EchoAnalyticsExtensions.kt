/*
 * Converts a page view ContentType into its ATI string value.
 */
package uk.co.quarator.news.analytics.echo

import bbc.mobile.news.analytics.pageview.ContentType

/**
 * There is no else branch, so adding a ContentType constant means adding a mapping here.
 */
fun ContentType.toAtiValue() = when (this) {
    ContentType.SEARCH -> "search"
    ContentType.MY_NEWS -> "list-personalised-active"
    ContentType.SETTINGS -> "settings"
    ContentType.PLAYER_LIVE -> "player-live"
}
