/*
 * Holds the native article page's navigation arguments: contentId, pagerId and an optional
 * resourceId, stored under "content_id", "pager_id" and "resourceId". The instance methods write
 * all three into a new Bundle or SavedStateHandle, and the companion readers rebuild an instance
 * from either one, validating as they go. Each reader checks keys in the order content_id,
 * pager_id, resourceId and throws IllegalArgumentException on the first failure, so a Bundle
 * missing both ids reports only content_id. The key strings and rules match
 * NewNavAppCoreArticleFragmentArgs, so the same Bundle parses as either type.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@SuppressWarnings("all")
public data class NewNavNativeArticlePageFragmentArgs(
    public val contentId: String,
    public val pagerId: String,
    public val resourceId: String?
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        result.putString("pager_id", this.pagerId)
        // Writing a null resourceId still creates the key, which the readers require to exist.
        result.putString("resourceId", this.resourceId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_id", this.contentId)
        result.set("pager_id", this.pagerId)
        result.set("resourceId", this.resourceId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewNavNativeArticlePageFragmentArgs {
            // The loader is set before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.setClassLoader(NewNavNativeArticlePageFragmentArgs::class.java.classLoader)
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                // contentId is non-null, so both a missing key and a key holding null are
                // rejected, each with its own message.
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __pagerId : String?
            if (bundle.containsKey("pager_id")) {
                __pagerId = bundle.getString("pager_id")
                if (__pagerId == null) {
                    throw IllegalArgumentException("Argument \"pager_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pager_id\" is missing and does not have an android:defaultValue")
            }
            val __resourceId : String?
            if (bundle.containsKey("resourceId")) {
                __resourceId = bundle.getString("resourceId")
            } else {
                throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
            }
            return NewNavNativeArticlePageFragmentArgs(__contentId, __pagerId, __resourceId)
        }

        /**
         * Applies fromBundle's key and null rules to a SavedStateHandle, which needs no class
         * loader step.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewNavNativeArticlePageFragmentArgs {
            val __contentId : String?
            if (savedStateHandle.contains("content_id")) {
                __contentId = savedStateHandle["content_id"]
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __pagerId : String?
            if (savedStateHandle.contains("pager_id")) {
                __pagerId = savedStateHandle["pager_id"]
                if (__pagerId == null) {
                    throw IllegalArgumentException("Argument \"pager_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pager_id\" is missing and does not have an android:defaultValue")
            }
            val __resourceId : String?
            if (savedStateHandle.contains("resourceId")) {
                __resourceId = savedStateHandle["resourceId"]
            } else {
                throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
            }
            // Both ids are smart-cast to String here because every null path above has already
            // thrown.
            return NewNavNativeArticlePageFragmentArgs(__contentId, __pagerId, __resourceId)
        }
    }
}
