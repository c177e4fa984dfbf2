/*
 * Picks the single character shown in an avatar, taking it from the display name when that is
 * non-null and non-empty and from the credential otherwise.
 */
package uk.co.quarator.authtoolkit.profiles.view

class AvatarCharacterGenerator {
    companion object {
        fun generateAvatarCharacter(displayName: String?, credential: String?): String {
            return if (!displayName.isNullOrEmpty()) {
                displayName.toAvatarCharacter()
            } else {
                credential.toAvatarCharacter()
            }
        }

        @JvmName("avatarCharacterOf")
        fun toAvatarCharacter(text: String?): String = text.toAvatarCharacter()

        fun String?.toAvatarCharacter(): String {
            // The literal "Your Account" and the empty string both give "A". A null value skips
            // this check and falls through to the single space below. For example, "  bob" gives
            // "B", and "--" gives " ".
            if (this == "Your Account" || this == "") return "A"
            // First letter or digit, upper-cased; a single space when there is none
            return this?.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar()?.toString() ?: " "
        }
    }
}
