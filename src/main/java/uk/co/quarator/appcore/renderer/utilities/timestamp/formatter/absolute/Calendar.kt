package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import java.time.Instant
import java.time.ZoneId

/** Reads calendar fields of an instant in the device's time zone. */
internal class Calendar {
    fun yearOf(timeMillis: Long): Int = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).year
}
