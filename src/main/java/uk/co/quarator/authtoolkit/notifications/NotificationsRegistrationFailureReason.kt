package uk.co.quarator.authtoolkit.notifications

/**
 * Why a registration failed, one for each registration exception.
 */
enum class NotificationsRegistrationFailureReason {
    SIGNED_OUT,
    PROFILE_ACTIVE,
    UNKNOWN
}
