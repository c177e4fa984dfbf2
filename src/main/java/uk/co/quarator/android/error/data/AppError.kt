package uk.co.quarator.android.error.data

/**
 * The kind of failure a screen shows.
 */
enum class AppError {
    GENERIC,
    NO_CONNECTION,
}
