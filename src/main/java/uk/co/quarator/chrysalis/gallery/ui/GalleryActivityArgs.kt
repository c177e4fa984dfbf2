/*
 * Carries two required navigation arguments, the content and selected ids, between a typed object
 * and either a Bundle or a SavedStateHandle. The to- methods write both values under the keys
 * content_id and selected_id. The companion's from- methods read the same keys back and throw
 * IllegalArgumentException for any argument that is absent or null, so the key strings must match
 * in both directions.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryActivityArgs(
    val contentId: String,
    val selectedId: String
) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads; renaming only one side breaks the round
        // trip.
        result.putString("content_id", this.contentId)
        result.putString("selected_id", this.selectedId)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The set operator stores each id under the same keys that fromSavedStateHandle checks.
        result["content_id"] = this.contentId
        result["selected_id"] = this.selectedId
        return result
    }

    @Suppress("MissingJvmstatic", "unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryActivityArgs {
                // Sets the class loader before any read, so values unparcelled from the bundle are
                // resolved with this class's loader.
                bundle.classLoader = GalleryActivityArgs::class.java.classLoader
                val __contentId : String?
                if (bundle.containsKey("content_id")) {
                    __contentId = bundle.getString("content_id")
                    if (__contentId == null) {
                        throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
                }
                val __selectedId : String?
                if (bundle.containsKey("selected_id")) {
                    __selectedId = bundle.getString("selected_id")
                    if (__selectedId == null) {
                        throw IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
                }
                // Each failed check throws, so both values are non-null by this point and
                // smart-cast to String.
                return GalleryActivityArgs(__contentId, __selectedId)
            }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryActivityArgs {
                // Applies the same checks as fromBundle, with no class loader step.
                val __contentId : String?
                if (savedStateHandle.contains("content_id")) {
                    __contentId = savedStateHandle["content_id"]
                    if (__contentId == null) {
                        throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
                }
                val __selectedId : String?
                if (savedStateHandle.contains("selected_id")) {
                    __selectedId = savedStateHandle["selected_id"]
                    if (__selectedId == null) {
                        throw IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
                }
                return GalleryActivityArgs(__contentId, __selectedId)
            }
    }
}
