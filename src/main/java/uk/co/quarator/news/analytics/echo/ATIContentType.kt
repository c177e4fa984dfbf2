package uk.co.quarator.news.analytics.echo

/**
 * Declares an object with no members.
 */
object ATIContentType {
}
