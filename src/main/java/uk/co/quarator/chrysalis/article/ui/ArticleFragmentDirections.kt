/*
 * Builds the navigation requests an article screen can make, with one private data class for each
 * of eight action ids. Each class implements NavDirections by pairing a fixed action id from R
 * with a Bundle that its arguments getter fills anew on every read. Callers reach these classes
 * only through the companion's factory functions, which return the NavDirections interface, so the
 * concrete types stay hidden. equals, hashCode and toString are written out so that id arrays
 * compare and print by content.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * The private constructor leaves the companion as the only way in, and this class is never created
 * from outside.
 */
class ArticleFragmentDirections private constructor() {
  /**
   * Its keys and defaults match those read by ArticleFragmentArgs.fromBundle, so that method can
   * rebuild an equal args object from this Bundle. contentIds must be supplied, and the rest
   * default to empty strings and index 0.
   */
  private data class ActionToArticleFragment(
    val contentIds: Array<String>,
    val swipeEventCategory: String = "",
    val swipeEventAction: String = "",
    val focusedIndex: Int = 0
  ) : NavDirections {
    /**
     * The action id is fixed for each class and does not depend on any argument.
     */
    override val actionId: Int = R.id.action_articleFragment_to_articleFragment

    /**
     * A new Bundle is filled on each access, so adding or removing keys in one returned Bundle
     * does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("swipe_event_category", this.swipeEventCategory)
        result.putString("swipe_event_action", this.swipeEventAction)
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToArticleFragment) return false
      // The content id arrays are compared by content, as hashCode hashes them
      if (!contentIds.contentEquals(other.contentIds)) return false
      if (swipeEventCategory != other.swipeEventCategory) return false
      if (swipeEventAction != other.swipeEventAction) return false
      if (focusedIndex != other.focusedIndex) return false
      return true
    }

    /**
     * Uses the same order and scheme as ArticleFragmentArgs.hashCode, so an action and an args
     * object with equal fields hash alike. They still never compare equal, because each equals
     * checks its own type.
     */
    override fun hashCode(): Int {
      var result = contentIds.contentHashCode()
      result = 31 * result + swipeEventCategory.hashCode()
      result = 31 * result + swipeEventAction.hashCode()
      result = 31 * result + focusedIndex
      return result
    }

    override fun toString(): String =
        "ActionArticleFragmentToArticleFragment(contentIds=${contentIds.contentToString()}, swipeEventCategory=$swipeEventCategory, swipeEventAction=$swipeEventAction, focusedIndex=$focusedIndex)"
  }

  /**
   * Sends contentIds and focusedIndex as the fragment action does, plus is_from_deeplink, and
   * carries no swipe event fields.
   */
  private data class ActionToArticleActivity(
    val contentIds: Array<String>,
    val focusedIndex: Int = 0,
    val isFromDeeplink: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_articleActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToArticleActivity) return false
      // The content id arrays are compared by content, as hashCode hashes them
      if (!contentIds.contentEquals(other.contentIds)) return false
      if (focusedIndex != other.focusedIndex) return false
      if (isFromDeeplink != other.isFromDeeplink) return false
      return true
    }

    /**
     * The Boolean adds 1 or 0 in place of its own hashCode.
     */
    override fun hashCode(): Int {
      var result = contentIds.contentHashCode()
      result = 31 * result + focusedIndex
      result = 31 * result + if (isFromDeeplink) 1 else 0
      return result
    }

    /**
     * Prints the id array by content, for example [a, b], rather than by identity.
     */
    override fun toString(): String =
        "ActionArticleFragmentToArticleActivity(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex, isFromDeeplink=$isFromDeeplink)"
  }

  /**
   * Both ids are required Strings with no defaults, so a caller must supply each one.
   */
  private data class ActionToGalleryActivity(
    val contentId: String,
    val selectedId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_galleryActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        result.putString("selected_id", this.selectedId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToGalleryActivity) return false
      if (contentId != other.contentId) return false
      if (selectedId != other.selectedId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = contentId.hashCode()
      result = 31 * result + selectedId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionArticleFragmentToGalleryActivity(contentId=$contentId, selectedId=$selectedId)"
  }

  /**
   * Both values are required and go into the Bundle under the keys url and title.
   */
  private data class ActionToShare(
    val url: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_share

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToShare) return false
      if (url != other.url) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String = "ActionArticleFragmentToShare(url=$url, title=$title)"
  }

  private data class ActionToWeb(
    val url: String,
    val isExternal: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_web

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("is_external", this.isExternal)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToWeb) return false
      if (url != other.url) return false
      if (isExternal != other.isExternal) return false
      return true
    }

    /**
     * For example, ActionToWeb("u", true) hashes to 31 * 117 + 1 = 3628, since "u".hashCode() is
     * 117. With false the hash is 3627.
     */
    override fun hashCode(): Int {
      var result = url.hashCode()
      result = 31 * result + if (isExternal) 1 else 0
      return result
    }

    override fun toString(): String = "ActionArticleFragmentToWeb(url=$url, isExternal=$isExternal)"
  }

  /**
   * ActionToIndexActivity, ActionToIndexGraph and ActionToVideoWallActivity each carry a single
   * content_id and differ only in action id and toString label.
   */
  private data class ActionToIndexActivity(
    val contentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_indexActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToIndexActivity) return false
      if (contentId != other.contentId) return false
      return true
    }

    /**
     * Only the one field is hashed, so an IndexActivity action and an IndexGraph action for the
     * same id share a hash. equals still keeps them apart through its type check.
     */
    override fun hashCode(): Int = contentId.hashCode()

    override fun toString(): String = "ActionArticleFragmentToIndexActivity(contentId=$contentId)"
  }

  private data class ActionToIndexGraph(
    val contentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_indexGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToIndexGraph) return false
      if (contentId != other.contentId) return false
      return true
    }

    override fun hashCode(): Int = contentId.hashCode()

    override fun toString(): String = "ActionArticleFragmentToIndexGraph(contentId=$contentId)"
  }

  private data class ActionToVideoWallActivity(
    val contentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_articleFragment_to_videoWallActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToVideoWallActivity) return false
      if (contentId != other.contentId) return false
      return true
    }

    override fun hashCode(): Int = contentId.hashCode()

    override fun toString(): String =
        "ActionArticleFragmentToVideoWallActivity(contentId=$contentId)"
  }

  /**
   * Defaulted parameters match the data class defaults. For example,
   * actionArticleFragmentToArticleFragment(arrayOf("x")) gives a Bundle with content_ids [x],
   * empty swipe strings and focused_index 0.
   */
  companion object {
    fun actionArticleFragmentToArticleFragment(
      contentIds: Array<String>,
      swipeEventCategory: String = "",
      swipeEventAction: String = "",
      focusedIndex: Int = 0,
    ): NavDirections = ActionToArticleFragment(contentIds, swipeEventCategory,
        swipeEventAction, focusedIndex)

    fun actionArticleFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false,
    ): NavDirections = ActionToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    /**
     * The gallery, share, web and single-id factories have no defaulted parameters, so every
     * argument must be given.
     */
    fun actionArticleFragmentToGalleryActivity(contentId: String, selectedId: String): NavDirections
        = ActionToGalleryActivity(contentId, selectedId)

    fun actionArticleFragmentToShare(url: String, title: String): NavDirections = ActionToShare(url,
        title)

    fun actionArticleFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
        ActionToWeb(url, isExternal)

    fun actionArticleFragmentToIndexActivity(contentId: String): NavDirections =
        ActionToIndexActivity(contentId)

    fun actionArticleFragmentToIndexGraph(contentId: String): NavDirections =
        ActionToIndexGraph(contentId)

    fun actionArticleFragmentToVideoWallActivity(contentId: String): NavDirections =
        ActionToVideoWallActivity(contentId)
  }
}
