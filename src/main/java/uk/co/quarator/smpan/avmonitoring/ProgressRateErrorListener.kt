/*
 * Receives each progress-rate error to report; implementers get the whole ProgressRateError.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.media.errors.ProgressRateError

interface ProgressRateErrorListener {
    fun sendProgressRateError(progressRateError: ProgressRateError)
}
