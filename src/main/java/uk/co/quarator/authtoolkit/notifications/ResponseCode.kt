package uk.co.quarator.authtoolkit.notifications

/** The HTTP status the notifications service answers a tag change with. */
enum class ResponseCode(val value: Int) {
    ACCEPTED(202)
}
