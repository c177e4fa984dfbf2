/*
 * Holds the three navigation arguments of a native article page and converts them to and from a
 * Bundle or a SavedStateHandle. The to-methods write each field under a fixed key, and the
 * from-methods read the same keys back, so the key strings must match in both directions. Both
 * readers check the keys in the same order. They throw IllegalArgumentException at the first
 * missing key or null required value.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NativeArticlePageFragmentArgs(
    val contentId: String,
    val pagerId: String,
    val resourceId: String?
) : NavArgs {

    /**
     * Stores resourceId even when it is null, so the key is still present and passes fromBundle's
     * presence check on a round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        result.putString("pager_id", this.pagerId)
        result.putString("resourceId", this.resourceId)
        return result
    }

    /**
     * Uses the same keys as toBundle. A null resourceId is still set as an entry, so
     * fromSavedStateHandle finds the key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_id", this.contentId)
        result.set("pager_id", this.pagerId)
        result.set("resourceId", this.resourceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NativeArticlePageFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.classLoader = NativeArticlePageFragmentArgs::class.java.classLoader
            // A missing key and a null value are checked separately and give different messages.
            // For example, a bundle holding content_id = null passes this check and fails the next
            // one.
            if (!bundle.containsKey("content_id")) {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val contentId = bundle.getString("content_id")
            if (contentId == null) {
                throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("pager_id")) {
                throw IllegalArgumentException("Required argument \"pager_id\" is missing and does not have an android:defaultValue")
            }
            val pagerId = bundle.getString("pager_id")
            if (pagerId == null) {
                throw IllegalArgumentException("Argument \"pager_id\" is marked as non-null but was passed a null value.")
            }
            // resourceId may be null, but its key must exist. A bundle without the key throws
            // here, while one holding resourceId = null gives args whose resourceId is null.
            if (!bundle.containsKey("resourceId")) {
                throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
            }
            return NativeArticlePageFragmentArgs(
                contentId,
                pagerId,
                bundle.getString("resourceId")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NativeArticlePageFragmentArgs {
            if (!savedStateHandle.contains("content_id")) {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            } else {
                val contentId = savedStateHandle.get<String>("content_id")
                if (contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("pager_id")) {
                    throw IllegalArgumentException("Required argument \"pager_id\" is missing and does not have an android:defaultValue")
                } else {
                    val pagerId = savedStateHandle.get<String>("pager_id")
                    if (pagerId == null) {
                        throw IllegalArgumentException("Argument \"pager_id\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("resourceId")) {
                        throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
                    } else {
                        return NativeArticlePageFragmentArgs(
                            contentId,
                            pagerId,
                            savedStateHandle["resourceId"] as String?
                        )
                    }
                }
            }
        }
    }
}
