/*
 * Holds the arguments an article screen receives and converts them to and from a Bundle and a
 * SavedStateHandle. The to-methods write all four values under fixed string keys, and the
 * companion's from-methods read the same keys back, so a round trip gives an instance equal to the
 * original. When reading, an absent key takes the constructor default and a key stored with null
 * throws IllegalArgumentException. content_ids has no default, so a missing content_ids also
 * throws. Equality, hashing and toString treat the id array by content, not by identity.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * contentIds is the only parameter without a default. The others start as empty strings and index
 * 0, which are the same values the from-methods use when a key is missing.
 */
data class ArticleFragmentArgs(
  val contentIds: Array<String>,
  val swipeEventCategory: String = "",
  val swipeEventAction: String = "",
  val focusedIndex: Int = 0
) : NavArgs {
  /**
   * Every field is written, including those still at their defaults, so a Bundle made here never
   * sends fromBundle down a default branch. For example, ArticleFragmentArgs(arrayOf("a")) gives
   * swipe_event_category and swipe_event_action as "" and focused_index as 0.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("swipe_event_category", this.swipeEventCategory)
    result.putString("swipe_event_action", this.swipeEventAction)
    result.putStringArray("content_ids", this.contentIds)
    result.putInt("focused_index", this.focusedIndex)
    return result
  }

  /**
   * Uses the same four keys as toBundle, so either container can be read back by its matching
   * from-method.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("swipe_event_category", this.swipeEventCategory)
    result.set("swipe_event_action", this.swipeEventAction)
    result.set("content_ids", this.contentIds)
    result.set("focused_index", this.focusedIndex)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArticleFragmentArgs) return false
    // The content id arrays are compared by content, as hashCode hashes them
    if (!contentIds.contentEquals(other.contentIds)) return false
    if (swipeEventCategory != other.swipeEventCategory) return false
    if (swipeEventAction != other.swipeEventAction) return false
    if (focusedIndex != other.focusedIndex) return false
    return true
  }

  /**
   * Equal instances hold arrays of equal contents, so hashing its contents agrees with equals. Each step
   * multiplies by 31 and adds the next field, wrapping silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = contentIds.contentHashCode()
    result = 31 * result + swipeEventCategory.hashCode()
    result = 31 * result + swipeEventAction.hashCode()
    result = 31 * result + focusedIndex
    return result
  }

  /**
   * contentToString prints the ids, for example [a, b], where an array's own toString would show
   * only its type and identity hash.
   */
  override fun toString(): String =
      "ArticleFragmentArgs(contentIds=${contentIds.contentToString()}, swipeEventCategory=$swipeEventCategory, swipeEventAction=$swipeEventAction, focusedIndex=$focusedIndex)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
      // The class loader is set before the first get, because a Bundle unparcels its contents when
      // it is first accessed.
      bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
      val __swipeEventCategory : String
      // containsKey separates a missing key, which takes the default, from a key stored with null,
      // which is rejected. getString alone returns null in both cases.
      if (bundle.containsKey("swipe_event_category")) {
        __swipeEventCategory = bundle.getString("swipe_event_category") ?:
            throw IllegalArgumentException("Argument \"swipe_event_category\" is marked as non-null but was passed a null value.")
      } else {
        __swipeEventCategory = ""
      }
      val __swipeEventAction : String
      if (bundle.containsKey("swipe_event_action")) {
        __swipeEventAction = bundle.getString("swipe_event_action") ?:
            throw IllegalArgumentException("Argument \"swipe_event_action\" is marked as non-null but was passed a null value.")
      } else {
        __swipeEventAction = ""
      }
      val __contentIds : Array<String>
      if (bundle.containsKey("content_ids")) {
        __contentIds = bundle.getStringArray("content_ids") ?:
            throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value.")
      } else {
        // content_ids has no fallback, so a Bundle without it cannot produce an instance.
        throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
      }
      val __focusedIndex : Int
      if (bundle.containsKey("focused_index")) {
        __focusedIndex = bundle.getInt("focused_index")
      } else {
        __focusedIndex = 0
      }
      return ArticleFragmentArgs(__contentIds, __swipeEventCategory, __swipeEventAction, __focusedIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleFragmentArgs {
      // Follows fromBundle: contains separates absence, which takes the default, from a stored
      // null, which throws.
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
      // Reading a boxed Int from the handle can give null where getInt could not, so focused_index
      // needs its own null check.
      val __focusedIndex : Int?
      if (savedStateHandle.contains("focused_index")) {
        __focusedIndex = savedStateHandle["focused_index"]
        if (__focusedIndex == null) {
          throw IllegalArgumentException("Argument \"focused_index\" of type integer does not support null values")
        }
      } else {
        __focusedIndex = 0
      }
      return ArticleFragmentArgs(__contentIds, __swipeEventCategory, __swipeEventAction, __focusedIndex)
    }
  }
}
