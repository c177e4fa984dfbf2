package uk.co.quarator.smpan

/** A playback speed; 1.0 is normal speed. */
data class Rate(val value: Float)
