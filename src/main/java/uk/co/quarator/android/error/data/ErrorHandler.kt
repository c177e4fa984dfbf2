package uk.co.quarator.android.error.data

/**
 * Tells which kind of failure an error is, for the screen to show.
 */
interface ErrorHandler {
    fun mapError(error: Throwable?): AppError
}
