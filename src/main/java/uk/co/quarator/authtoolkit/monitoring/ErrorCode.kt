package uk.co.quarator.authtoolkit.monitoring

enum class ErrorCode {
    STORAGE_FAILURE,
    AUTO_SIGN_IN_READ_ERROR,
    AUTO_SIGN_IN_WRITE_ERROR
}
