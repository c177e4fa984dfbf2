/*
 * Carries the arguments for the article pager screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two writers store every field, and the two readers
 * read them back with the same keys and rules: content_ids and resourceId must be present, the
 * swipe strings fall back to an empty string and focused_index to 0 when their keys are absent. A
 * key mapped to null is rejected for every field except resourceId, so each writer's output is
 * accepted by the matching reader.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * contentIds and resourceId have no defaults and must always be given; resourceId may be null, the
 * other fields may not.
 */
data class ArticlePagerFragmentArgs(
    val contentIds: Array<String>,
    val resourceId: String?,
    val swipeEventCategory: String = "",
    val swipeEventAction: String = "",
    val focusedIndex: Int = 0,
) : NavArgs {
    /**
     * Writes all five keys, including empty swipe strings and a 0 index, so fromBundle finds each
     * key and never takes its default branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("swipe_event_category", this.swipeEventCategory)
        result.putString("swipe_event_action", this.swipeEventAction)
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putString("resourceId", this.resourceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["swipe_event_category"] = this.swipeEventCategory
        result["swipe_event_action"] = this.swipeEventAction
        result["content_ids"] = this.contentIds
        result["focused_index"] = this.focusedIndex
        result["resourceId"] = this.resourceId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlePagerFragmentArgs {
            // Sets the class loader before any value is read, so values are unparcelled with the
            // loader that loaded this class.
            bundle.classLoader = ArticlePagerFragmentArgs::class.java.classLoader
            // For the swipe strings, an absent key yields an empty string but a key mapped to null
            // throws; for example, a bundle holding only content_ids and resourceId gives "" for
            // both.
            val __swipeEventCategory : String?
            if (bundle.containsKey("swipe_event_category")) {
                __swipeEventCategory = bundle.getString("swipe_event_category")
                if (__swipeEventCategory == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __swipeEventCategory = ""
            }
            val __swipeEventAction : String?
            if (bundle.containsKey("swipe_event_action")) {
                __swipeEventAction = bundle.getString("swipe_event_action")
                if (__swipeEventAction == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_action\" is marked as non-null but was passed a null value.")
                }
            } else {
                __swipeEventAction = ""
            }
            val __contentIds : Array<String>?
            if (bundle.containsKey("content_ids")) {
                __contentIds = bundle.getStringArray("content_ids")
                if (__contentIds == null) {
                    throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value.")
                }
            } else {
                // content_ids has no fallback, so a bundle without this key cannot be turned into
                // arguments.
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            val __focusedIndex : Int
            if (bundle.containsKey("focused_index")) {
                // getInt returns 0 for a key that is present but not holding an Int, so such a
                // value reads the same as an absent key.
                __focusedIndex = bundle.getInt("focused_index")
            } else {
                __focusedIndex = 0
            }
            val __resourceId : String?
            if (bundle.containsKey("resourceId")) {
                // Unlike the other strings, a null here is accepted: the key must exist, but its
                // value may be null, matching the nullable resourceId field.
                __resourceId = bundle.getString("resourceId")
            } else {
                throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
            }
            return ArticlePagerFragmentArgs(__contentIds, __resourceId, __swipeEventCategory, __swipeEventAction, __focusedIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticlePagerFragmentArgs {
            val __swipeEventCategory : String?
            if (savedStateHandle.contains("swipe_event_category")) {
                __swipeEventCategory = savedStateHandle["swipe_event_category"]
                if (__swipeEventCategory == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_category\" is marked as non-null but was passed a null value")
                }
            } else {
                __swipeEventCategory = ""
            }
            val __swipeEventAction : String?
            if (savedStateHandle.contains("swipe_event_action")) {
                __swipeEventAction = savedStateHandle["swipe_event_action"]
                if (__swipeEventAction == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_action\" is marked as non-null but was passed a null value")
                }
            } else {
                __swipeEventAction = ""
            }
            val __contentIds : Array<String>?
            if (savedStateHandle.contains("content_ids")) {
                __contentIds = savedStateHandle["content_ids"]
                if (__contentIds == null) {
                    throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            // The handle holds boxed values, so the index is read as Int? and a key mapped to null
            // is rejected instead of becoming 0.
            val __focusedIndex : Int?
            if (savedStateHandle.contains("focused_index")) {
                __focusedIndex = savedStateHandle["focused_index"]
                if (__focusedIndex == null) {
                    throw IllegalArgumentException("Argument \"focused_index\" of type integer does not support null values")
                }
            } else {
                __focusedIndex = 0
            }
            val __resourceId : String?
            if (savedStateHandle.contains("resourceId")) {
                // As in fromBundle, the key is required but a null value is passed through to the
                // nullable field.
                __resourceId = savedStateHandle["resourceId"]
            } else {
                throw IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue")
            }
            return ArticlePagerFragmentArgs(__contentIds, __resourceId, __swipeEventCategory, __swipeEventAction, __focusedIndex)
        }
    }
}
