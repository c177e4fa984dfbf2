package uk.co.quarator.authtoolkit.profiles.view

/**
 * The errors the create-profile screen shows; the validation and server errors carry the
 * service's message.
 */
sealed class CreateProfileErrorEvent {
    data object DisplayNameEmptyError : CreateProfileErrorEvent()
    data object DateOfBirthEmptyError : CreateProfileErrorEvent()
    data object DateOfBirthTooOldError : CreateProfileErrorEvent()
    data object UnrecoverableFailure : CreateProfileErrorEvent()
    data class DisplayNameValidationError(val message: String) : CreateProfileErrorEvent()
    data class DateOfBirthValidationError(val message: String) : CreateProfileErrorEvent()
    data class ServerFailureError(val message: String?) : CreateProfileErrorEvent()
}
