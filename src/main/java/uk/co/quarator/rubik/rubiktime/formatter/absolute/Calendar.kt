package uk.co.quarator.rubik.rubiktime.formatter.absolute

/**
 * Reads calendar fields of a time, in milliseconds since the epoch, in the device's time zone.
 */
internal class Calendar {
    fun dayOf(time: Long): Int = fieldOf(time, java.util.Calendar.DAY_OF_MONTH)

    fun yearOf(time: Long): Int = fieldOf(time, java.util.Calendar.YEAR)

    private fun fieldOf(time: Long, field: Int): Int =
        java.util.Calendar.getInstance().apply { timeInMillis = time }.get(field)
}
