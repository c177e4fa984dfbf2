package uk.co.quarator.rubik.contentcard

/**
 * A content card's picture, at [url].
 */
data class Image(val url: String)
