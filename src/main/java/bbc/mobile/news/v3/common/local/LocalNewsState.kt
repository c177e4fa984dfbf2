package bbc.mobile.news.v3.common.local

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.ActivityCompat
import bbc.mobile.news.v3.model.content.ItemContent

/**
 * Closed set of outcomes for a local news load. The three data-free cases compare equal to any
 * instance of their own class.
 */
sealed class LocalNewsState {

    // Emits once location settings have been retrieved
    // and the BBC regions have been loaded.
    data class Successful(val items: List<ItemContent>) : LocalNewsState()

    // Emits if the permissions are denied by the user.
    class PermissionDenied : LocalNewsState() {
        fun requestLocationPermission(activity: Activity) {
            // The activity's permission result callback receives 123 as the request code.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                123
            )
        }

        /**
         * This state carries no data, so any two instances are equal and share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    // Emits if location settings are found to be off.
    class LocationServicesOff : LocalNewsState() {
        fun openLocationSettings(context: Context) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // The context must be an Activity, because no new-task flag is set on this intent.
            context.startActivity(intent)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    // Emits if either the user location or BBC regions cannot be retrieved.
    class Unsuccessful : LocalNewsState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

}
