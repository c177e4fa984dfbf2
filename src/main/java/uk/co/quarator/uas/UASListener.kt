package uk.co.quarator.uas

import uk.co.quarator.uas.errors.UASError

/**
 * Receives the outcome of one activity request.
 */
interface UASListener<T> {
    fun onSuccess(result: T)

    fun onError(error: UASError)
}
