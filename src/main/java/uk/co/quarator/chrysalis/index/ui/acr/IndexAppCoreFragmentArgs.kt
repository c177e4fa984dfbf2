/*
 * Packs the one required content id for a navigation destination into a Bundle or SavedStateHandle
 * under the key "content_id", and reads it back through the companion factories. Both directions
 * must use that same key. The readers throw IllegalArgumentException when the key is absent or
 * maps to null, so a built instance always holds a non-null id.
 */
package uk.co.quarator.chrysalis.index.ui.acr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class IndexAppCoreFragmentArgs(
    val contentId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
    }

    /**
     * Uses the key fromSavedStateHandle reads, so toSavedStateHandle followed by
     * fromSavedStateHandle yields an instance equal to this one.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["content_id"] = this.contentId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndexAppCoreFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.classLoader = IndexAppCoreFragmentArgs::class.java.classLoader
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                // A present key holding null fails just like a missing key.
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            return IndexAppCoreFragmentArgs(__contentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndexAppCoreFragmentArgs {
            val __contentId : String?
            if (savedStateHandle.contains("content_id")) {
                __contentId = savedStateHandle["content_id"]
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            return IndexAppCoreFragmentArgs(__contentId)
        }
    }
}
