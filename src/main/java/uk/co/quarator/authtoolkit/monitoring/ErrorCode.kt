package uk.co.quarator.authtoolkit.monitoring

/**
 * The errors reported to monitoring, each with its numeric id and the metric it counts towards.
 */
enum class ErrorCode(val raw: Int, val metric: String) {
    STORAGE_FAILURE(1, "authtoolkit_storage_error"),
    AUTO_SIGN_IN_READ_ERROR(2, "authtoolkit_auto_sign_in_error"),
    AUTO_SIGN_IN_WRITE_ERROR(3, "authtoolkit_auto_sign_in_error")
}
