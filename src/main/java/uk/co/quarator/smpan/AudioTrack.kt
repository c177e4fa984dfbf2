/*
 * Holds three flags for one audio track: default, audio description, current.
 */
package uk.co.quarator.smpan

data class AudioTrack(
         val isDefault: Boolean,
         val isAudioDescription: Boolean,
         val isCurrent: Boolean
 )
