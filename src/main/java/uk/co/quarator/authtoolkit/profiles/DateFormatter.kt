package uk.co.quarator.authtoolkit.profiles

import java.text.DateFormat
import java.util.Calendar

object DateFormatter {
    /** The date as the device's locale writes it, e.g. 9 Jan 2015. */
    fun convertDateToString(calendar: Calendar): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
}
