/*
 * Holds the content id passed to an index destination and moves it in and out of a Bundle or
 * SavedStateHandle under "content_id". The companion readers accept only a present, non-null
 * string. Otherwise they throw IllegalArgumentException, using the missing-key message when the
 * key is absent.
 */
package uk.co.quarator.chrysalis.index.ui.rubik

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class IndexFragmentArgs(
    val contentId: String
) : NavArgs {
    /**
     * Writes under the key fromBundle checks, so fromBundle(toBundle()) equals this instance under
     * data class equality.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["content_id"] = this.contentId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndexFragmentArgs {
            // Assigned before any read so the bundle unparcels its values with this class's
            // loader.
            bundle.classLoader = IndexFragmentArgs::class.java.classLoader
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            return IndexFragmentArgs(__contentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndexFragmentArgs {
            val __contentId : String?
            if (savedStateHandle.contains("content_id")) {
                __contentId = savedStateHandle["content_id"]
                // A stored null is rejected with its own message, separate from the missing-key
                // case below.
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            return IndexFragmentArgs(__contentId)
        }
    }
}
