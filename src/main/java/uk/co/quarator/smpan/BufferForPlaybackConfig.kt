/*
 * Holds the audio feature setting that the buffer-for-playback adapter returns.
 */
package uk.co.quarator.smpan

data class BufferForPlaybackConfig(val audioFeature: AudioFeature)
