package uk.co.quarator.smpan

/** Told when a config could not be read. */
interface ResultCallback {
    fun failed()
}
