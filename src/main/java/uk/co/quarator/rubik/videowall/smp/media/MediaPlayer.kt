/*
 * Declares a media player interface that has no members.
 */
package uk.co.quarator.rubik.videowall.smp.media

interface MediaPlayer {
}
