/*
 * Holds the pager's four navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same snake_case keys. content_ids is required. The two swipe strings
 * default to an empty string, and focused_index defaults to 0, when their keys are absent. A key
 * that is present but holds null raises IllegalArgumentException, so toBundle followed by
 * fromBundle gives back the same field values.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an Array field, its generated equals and hashCode compare contentIds by
 * reference, not by element.
 */
@StabilityInferred(parameters = 0)
data class NewNavArticlePagerFragmentArgs(
    val contentIds: Array<String>,
    val swipeEventCategory: String = "",
    val swipeEventAction: String = "",
    val focusedIndex: Int = 0,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        // All four keys are always written, even when they hold default values, so fromBundle
        // never takes its default branches for a Bundle built here.
        val result = Bundle()
        result.putString("swipe_event_category", this.swipeEventCategory)
        result.putString("swipe_event_action", this.swipeEventAction)
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        // These keys match toBundle's, so fromSavedStateHandle and fromBundle accept the same
        // argument names.
        val result = SavedStateHandle()
        result["swipe_event_category"] = this.swipeEventCategory
        result["swipe_event_action"] = this.swipeEventAction
        result["content_ids"] = this.contentIds
        result["focused_index"] = this.focusedIndex
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "ThrowingExceptionsWithoutMessageOrCause")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewNavArticlePagerFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels with this
            // class's loader.
            bundle.classLoader = NewNavArticlePagerFragmentArgs::class.java.classLoader
            val __swipeEventCategory : String
            // containsKey separates an absent key, which falls back to "", from a key stored with
            // null, which throws. For example, a Bundle holding only content_ids=["a"] yields
            // category "", action "" and index 0.
            if (bundle.containsKey("swipe_event_category")) {
                __swipeEventCategory = 
                        bundle.getString("swipe_event_category") ?:
                        throw IllegalArgumentException("Argument \"swipe_event_category\" is marked as non-null but was passed a null value.")
            } else {
                __swipeEventCategory = ""
            }
            val __swipeEventAction : String
            if (bundle.containsKey("swipe_event_action")) {
                __swipeEventAction = 
                        bundle.getString("swipe_event_action") ?:
                        throw IllegalArgumentException("Argument \"swipe_event_action\" is marked as non-null but was passed a null value.")
            } else {
                __swipeEventAction = ""
            }
            val __contentIds : Array<String>
            // content_ids has no default, so both a missing key and a null value end in
            // IllegalArgumentException.
            if (bundle.containsKey("content_ids")) {
                __contentIds = 
                        bundle.getStringArray("content_ids") ?:
                        throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            val __focusedIndex : Int
            if (bundle.containsKey("focused_index")) {
                // Bundle.getInt returns 0 for a null value or a value of another type, so this
                // path needs no null check.
                __focusedIndex = bundle.getInt("focused_index") 
            } else {
                __focusedIndex = 0
            }
            // The constructor takes contentIds first, following the declaration order rather than
            // the order the values were read in.
            return NewNavArticlePagerFragmentArgs(__contentIds, __swipeEventCategory, __swipeEventAction, __focusedIndex)
        }

        @Suppress("ThrowingExceptionsWithoutMessageOrCause")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewNavArticlePagerFragmentArgs {
            // The locals are nullable because SavedStateHandle's get returns T?, and each null
            // check that follows narrows them to non-null.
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
            val __focusedIndex : Int?
            if (savedStateHandle.contains("focused_index")) {
                // Unlike the Bundle path, a focused_index stored as null throws here instead of
                // becoming 0.
                __focusedIndex = savedStateHandle["focused_index"]
                if (__focusedIndex == null) {
                    throw IllegalArgumentException("Argument \"focused_index\" of type integer does not support null values")
                }
            } else {
                __focusedIndex = 0
            }
            // Arguments are passed in declaration order, the same as in fromBundle.
            return NewNavArticlePagerFragmentArgs(__contentIds, __swipeEventCategory,
                    __swipeEventAction, __focusedIndex)
        }
    }
}
