/*
 * Holds helpers for the heading cell: timestamp formatting, and showing or hiding views.
 */
package uk.co.quarator.rubik.plugin.cell.postheading

import android.view.View

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The timestamp is in epoch milliseconds. Today's times show hours and minutes only; other days
 * add the day, abbreviated month and year, in the en-GB locale.
 */
fun formatTimestamp(timestamp: Long, isTimestampForToday: (Long) -> Boolean) =
        (SimpleDateFormat("HH:mm", Locale("en", "GB")).takeIf {
            isTimestampForToday(timestamp)
        } ?: SimpleDateFormat("HH:mm dd MMM yyyy", Locale("en", "GB"))).format(Date(timestamp))

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE removes the view from layout, so it takes no space.
    visibility = View.GONE
}
