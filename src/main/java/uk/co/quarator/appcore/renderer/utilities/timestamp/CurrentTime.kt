package uk.co.quarator.appcore.renderer.utilities.timestamp

/** Where "now" comes from when a timestamp is formatted. */
fun interface CurrentTime {
    fun currentTimeMillis(): Long
}

/** The device clock. */
val defaultClockCurrentTime: CurrentTime = CurrentTime { System.currentTimeMillis() }
