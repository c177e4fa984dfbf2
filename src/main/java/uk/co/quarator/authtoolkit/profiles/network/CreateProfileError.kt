/*
 * Profile-creation failures, each with a message; only CouldNotCreateProfileError allows a null
 * one, and `when` can match them exhaustively.
 */
package uk.co.quarator.authtoolkit.profiles.network

sealed class CreateProfileError {
    class JsonParseError(val message: String) : CreateProfileError()
    class CouldNotCreateRequestError(val message: String) : CreateProfileError()
    class DateOfBirthValidationFailed(val message: String) : CreateProfileError()
    class DisplayNameValidationFailed(val message: String) : CreateProfileError()
    class CouldNotCreateProfileError(val message: String?) : CreateProfileError()
}
