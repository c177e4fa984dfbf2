/*
 * Works out which of the Follow, EditNews and Search menu items an index page offers.
 * getVisibleMenuItems recomputes the list each time defaultContentProvider emits its default
 * content, calling buildMenuItems inside fromCallable. Items appear only when the index is not
 * default content and MyNewsConfig reports My News default content. Follow and EditNews exclude
 * each other depending on follow state.
 */
package bbc.mobile.news.v3.ui.index

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.provider.DefaultContentProvider
import bbc.mobile.news.v3.model.app.PolicyModel
import bbc.mobile.news.v3.util.MyNewsConfig

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class NewsIndexMenuDelegate @Inject constructor(
    private val defaultContentProvider: DefaultContentProvider) {

  fun getVisibleMenuItems(showSearch: Boolean, indexId: String,
      followed: FollowManager.Followed?): Observable<List<IndexMenuItem>> {
    return defaultContentProvider.observeDefaultContents()
        .flatMap { defaultContent ->
          Observable.fromCallable({
            buildMenuItems(showSearch, indexId, followed, defaultContent)
          })
        }
  }

  private fun buildMenuItems(showSearch: Boolean, indexId: String,
      followed: FollowManager.Followed?,
      defaultContent: List<PolicyModel.DefaultContent.Content>): List<IndexMenuItem> {
    val menuItems = ArrayList<IndexMenuItem>()
    // A null followed counts as not following.
    val isFollowed = followed?.isFollowing(indexId) ?: false
    // With default ids [a, b], index "b" gives notDefault false and an empty list whatever the
    // follow state. An empty default list makes every index non-default.
    val notDefault = !defaultContent.any { it.id == indexId }
    val hasConfig = MyNewsConfig.hasMyNewsDefaultContent(defaultContentProvider)
    if (!isFollowed && notDefault && hasConfig) {
      menuItems.add(IndexMenuItem.Follow)
    }
    if (isFollowed && notDefault && hasConfig) {
      menuItems.add(IndexMenuItem.EditNews)
    }
    // Search ignores follow state and also needs the caller's showSearch flag.
    if (notDefault && hasConfig && showSearch) {
      menuItems.add(IndexMenuItem.Search)
    }
    return menuItems
  }

  /**
   * The items are singleton objects, so contains checks in the activity match by identity.
   */
  sealed class IndexMenuItem {
    object Follow : IndexMenuItem()
    object EditNews : IndexMenuItem()
    object Search : IndexMenuItem()
  }

}
