/*
 * Carries three navigation arguments, contentId, pagerId and resourceId, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "content_id", "pager_id" and "resourceId".
 * toBundle and toSavedStateHandle write all three keys, and the companion's fromBundle and
 * fromSavedStateHandle read them back, so a round trip yields an equal data-class instance. The
 * readers require every key to be present, and the two ids must also be non-null, while resourceId
 * may hold null. Changing a key string on the writing side without the reading side makes every
 * read throw IllegalArgumentException.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@SuppressWarnings("all")
public data class NewNavAppCoreArticleFragmentArgs(
    public val contentId: String,
    public val pagerId: String,
    public val resourceId: String?
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        result.putString("pager_id", this.pagerId)
        // resourceId is written even when null, so the key still exists and fromBundle accepts it.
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
        public fun fromBundle(bundle: Bundle): NewNavAppCoreArticleFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel its contents with this
            // class's loader before any key is read.
            bundle.setClassLoader(NewNavAppCoreArticleFragmentArgs::class.java.classLoader)
            val __contentId : String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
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
            // The nullable locals pass as the non-null constructor parameters because every null
            // path above has already thrown, so they are smart-cast to String.
            return NewNavAppCoreArticleFragmentArgs(__contentId, __pagerId, __resourceId)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same required keys and null rules,
         * so restored state is validated the same way.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewNavAppCoreArticleFragmentArgs {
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
            return NewNavAppCoreArticleFragmentArgs(__contentId, __pagerId, __resourceId)
        }
    }
}
