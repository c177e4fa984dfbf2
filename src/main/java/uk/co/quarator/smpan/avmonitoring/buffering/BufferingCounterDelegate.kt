package uk.co.quarator.smpan.avmonitoring.buffering

/** Told when a counted buffering starts and ends, and when the count starts over. */
interface BufferingCounterDelegate {
    fun bufferingStarted()

    fun bufferingEnded()

    fun resetBuffering()
}
