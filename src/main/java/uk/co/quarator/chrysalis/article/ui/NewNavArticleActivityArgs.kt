/*
 * Holds an article activity's navigation arguments: a required array of content IDs, a focused
 * index defaulting to 0, and a deep-link flag defaulting to false. It converts them to and from a
 * Bundle or SavedStateHandle under the keys content_ids, focused_index and is_from_deeplink.
 * Writing and reading must use the same keys, since reading looks each key up by name and
 * substitutes defaults only for absent optional ones. hashCode and toString are overridden to use
 * the array's content forms.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewNavArticleActivityArgs(
    val contentIds: Array<String>,
    val focusedIndex: Int = 0,
    val isFromDeeplink: Boolean = false,
) : NavArgs {
    /**
     * All three keys are always written, so fromBundle on the result never falls back to a
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["content_ids"] = this.contentIds
        result["focused_index"] = this.focusedIndex
        result["is_from_deeplink"] = this.isFromDeeplink
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NewNavArticleActivityArgs

        if (!contentIds.contentEquals(other.contentIds)) return false
        if (focusedIndex != other.focusedIndex) return false
        if (isFromDeeplink != other.isFromDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, an empty array (content hash 1) with index 2 and false gives
        // 31*(31*1+2)+1237 = 2260, where 1237 is false's hash.
        var result = contentIds.contentHashCode()
        result = 31 * result + focusedIndex
        result = 31 * result + isFromDeeplink.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, for example contentIds=[a, b], rather than the
        // array's identity.
        return "NewNavArticleActivityArgs(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex, isFromDeeplink=$isFromDeeplink)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewNavArticleActivityArgs {
            // The class loader is set before any read so that parcelled values are unpacked with a
            // loader that can see the app's classes.
            bundle.classLoader = NewNavArticleActivityArgs::class.java.classLoader
            val __contentIds : Array<String>?
            if (bundle.containsKey("content_ids")) {
                __contentIds = bundle.getStringArray("content_ids")
                // A present key holding null and a missing key are reported with different
                // messages, but both throw IllegalArgumentException because content_ids has no
                // default.
                if (__contentIds == null) {
                    throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            val __focusedIndex : Int
            if (bundle.containsKey("focused_index")) {
                // getInt and getBoolean return primitives, so unlike the SavedStateHandle path
                // there is no null case to reject for the optional keys.
                __focusedIndex = bundle.getInt("focused_index")
            } else {
                __focusedIndex = 0
            }
            val __isFromDeeplink : Boolean
            if (bundle.containsKey("is_from_deeplink")) {
                __isFromDeeplink = bundle.getBoolean("is_from_deeplink")
            } else {
                __isFromDeeplink = false
            }
            return NewNavArticleActivityArgs(__contentIds, __focusedIndex, __isFromDeeplink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewNavArticleActivityArgs {
            val __contentIds : Array<String>?
            if (savedStateHandle.contains("content_ids")) {
                __contentIds = savedStateHandle["content_ids"]
                if (__contentIds == null) {
                    throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            // Nullable types are used because a handle can hold null under a present key; such a
            // null is rejected rather than replaced by the default.
            val __focusedIndex : Int?
            if (savedStateHandle.contains("focused_index")) {
                __focusedIndex = savedStateHandle["focused_index"]
                if (__focusedIndex == null) {
                    throw IllegalArgumentException("Argument \"focused_index\" of type integer does not support null values")
                }
            } else {
                // An absent key yields 0, matching both the constructor default and fromBundle.
                __focusedIndex = 0
            }
            val __isFromDeeplink : Boolean?
            if (savedStateHandle.contains("is_from_deeplink")) {
                __isFromDeeplink = savedStateHandle["is_from_deeplink"]
                if (__isFromDeeplink == null) {
                    throw IllegalArgumentException("Argument \"is_from_deeplink\" of type boolean does not support null values")
                }
            } else {
                __isFromDeeplink = false
            }
            // Both factories give the same result for the same stored values; a handle with only
            // content_ids set yields focusedIndex 0 and isFromDeeplink false.
            return NewNavArticleActivityArgs(__contentIds, __focusedIndex, __isFromDeeplink)
        }
    }
}
