package uk.co.quarator.rubik.postheading

/**
 * A byline's picture: its URL, whether the URL takes a width, and whether it is shown in a circle.
 */
data class Image(val url: String, val expectsWidth: Boolean, val circular: Boolean)
