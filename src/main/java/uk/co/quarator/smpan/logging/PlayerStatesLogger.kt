/*
 * Turns each of the ten player-state callbacks from seven SMP listener interfaces into an
 * INFO-level log line.
 */
package uk.co.quarator.smpan.logging

import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.errors.SMPError

/** Logs each player state the SMP reports. */
class PlayerStatesLogger(private val logger: Logger) : SMPObservable.PlayerState.Playing,
    SMPObservable.PlayerState.Paused, SMPObservable.PlayerState.Loading, SMPObservable.PlayerState.Stopped,
    SMPObservable.PlayerState.Ended, SMPObservable.PlayerState.Unprepared, SMPObservable.PlayerState.Error {

    /**
     * The lambda becomes a Logger.LogMessage and goes through the default log(LogMessage), so the
     * text is built only when the logger asks for it.
     */
    override fun playing() = logger.log { "Player state: playing" }

    override fun leavingPlaying() = logger.log { "Player state: leaving playing" }

    override fun paused() = logger.log { "Player state: paused" }

    override fun loading() = logger.log { "Player state: loading" }

    override fun leavingLoading() = logger.log { "Player state: leaving loading" }

    override fun stopped() = logger.log { "Player state: stopped" }

    override fun ended() = logger.log { "Player state: ended" }

    override fun idle() = logger.log { "Player state: idle" }

    /**
     * The error appears through its string form.
     */
    override fun error(errorMessage: SMPError) = logger.log { "Player state: error $errorMessage" }

    override fun leavingError() = logger.log { "Player state: leaving error" }
}
