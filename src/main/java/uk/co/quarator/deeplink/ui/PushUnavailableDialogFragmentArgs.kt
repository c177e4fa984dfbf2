/*
 * Holds the message string for the push-unavailable dialog. The Bundle form uses the key
 * "message", which toBundle writes and fromBundle reads, so the two must stay in step.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The deep-link graph's argument of the dialog: the message it shows.
 */
data class PushUnavailableDialogFragmentArgs(
    val message: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PushUnavailableDialogFragmentArgs {
            // The loader is set before anything is read, so values are unparcelled with this app's
            // classes.
            bundle.classLoader = PushUnavailableDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("message")) {
                // Thrown when the key is absent. A key that is present with a null value passes
                // this check and fails on the null test below.
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val message = bundle.getString("message")
            if (message == null) {
                throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            }
            return PushUnavailableDialogFragmentArgs(message)
        }
    }
}
