/*
 * Lists the three auto sign-in choices, each paired with a fixed item name string.
 */
package uk.co.quarator.authtoolkitshared

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class AutoSignInOption(val itemName: String) {
    ENABLE("auto-signin-turn-on"),
    NOT_NOW("auto-signin-not-now"),
    NEVER("auto-signin-never")
}
