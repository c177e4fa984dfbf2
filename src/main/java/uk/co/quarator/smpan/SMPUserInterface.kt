/*
 * Declares the factory methods a caller uses to get player UI pieces: a media layer, embedded
 * playout windows built from a PlayRequest with or without an explicit EmbeddedWindowPresentation,
 * a playout window and a full-screen navigation controller.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow
import uk.co.quarator.smpan.ui.medialayer.MediaLayer
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

interface SMPUserInterface {
    fun createMediaLayer(): MediaLayer
    fun embeddedPlayoutWindow(playRequest: PlayRequest): EmbeddedPlayoutWindow
    /**
     * Same as the single-argument overload, but the caller also supplies how the embedded window
     * is presented.
     */
    fun embeddedPlayoutWindow(playRequest: PlayRequest, embeddedWindowPresentation: EmbeddedWindowPresentation): EmbeddedPlayoutWindow
    fun playoutWindow(): PlayoutWindow
    fun fullScreenNavigationController(): AndroidUINavigationController
}
