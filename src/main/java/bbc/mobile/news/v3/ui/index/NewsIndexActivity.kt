/*
 * Shows a news index in a fragment under a toolbar whose follow, edit and search menu entries are
 * driven by state from NewsIndexViewModel. onCreate injects dependencies, sets up the toolbar,
 * adds IndexFragment for the "uri" extra and then subscribes to the view model's index state. Each
 * state stores a new menuItems list and calls invalidateOptionsMenu, so onPrepareOptionsMenu
 * reapplies visibility. setTitle, reached through TitleProvider, shows the title and binds a
 * FollowModel built from it and the uri. The subscription lives in disposables and is disposed in
 * onDestroy.
 */
package bbc.mobile.news.v3.ui.index

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.Navigation
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.ui.ViewModelFactory
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate.IndexMenuItem
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate.IndexMenuItem.EditNews
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate.IndexMenuItem.Follow
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate.IndexMenuItem.Search
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel.IndexState
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel.IndexState.Followed
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel.IndexState.MaxFollowed
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel.IndexState.Unfollowed
import bbc.mobile.news.v3.ui.widget.BBCSnackbar
import bbc.mobile.news.v3.util.LocaleUtils

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import uk.co.quarator.rubik.common.isTablet
import uk.co.quarator.rubik.indexui.IndexFragment
import uk.co.quarator.rubik.indexui.listeners.TitleProvider

class NewsIndexActivity : AppCompatActivity(), TitleProvider {

  init {
    // Runs at construction, before onCreate or any view exists.
    LocaleUtils.applyRtlOverride(this)
  }

  companion object {
    @JvmStatic
    fun newIntent(context: Context, index: String, source: Navigation.ReferralSource): Intent {
      return Intent(context, NewsIndexActivity::class.java).apply {
        // NEW_TASK lets the intent be started from a non-Activity Context, such as the one
        // IndexLauncher injects.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // getUri reads this key back, so the two names must match.
        putExtra("uri", index)
        putExtra("from_source", source)
      }
    }
  }

  @Inject
  lateinit var factory: ViewModelFactory

  /**
   * Lazy because factory is only injected in onCreate; touching viewModel before
   * AndroidInjection.inject would fail on the uninitialized factory.
   */
  private val viewModel: NewsIndexViewModel
      by lazy { ViewModelProviders.of(this,
          factory).get(NewsIndexViewModel::class.java) }

  /**
   * Starts empty, so follow and edit stay hidden and search is never shown as an action until the
   * first state arrives.
   */
  private var menuItems = listOf<IndexMenuItem>()

  private val disposables = CompositeDisposable()

  private fun getUri(): String {
    // A missing extra yields an empty string, which is then passed to IndexFragment and
    // FollowModel.
    return intent?.extras?.getString("uri") ?: ""
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_news_index)
    setupToolbar()
    showIndexFragment(getUri())
    // handleState receives every emitted IndexState on the subscribing thread.
    disposables.add(viewModel.getIndexState().subscribe(::handleState))
  }

  override fun setTitle(title: String?) {
    findViewById<TextView>(R.id.activity_news_index_title).text = title
    // Each title change rebuilds the FollowModel, so follow actions use the latest title with the
    // same uri.
    viewModel.bindFollowModel(FollowModel(title, getUri()), isTablet())
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // The result of super is ignored; runMenuAction always returns true so the menu is displayed.
    return runMenuAction { 
      super.onCreateOptionsMenu(menu)
      menuInflater.inflate(R.menu.collection, menu)
      menuInflater.inflate(R.menu.follow, menu)
    }
  }

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_follow -> viewModel.follow()
      R.id.menu_edit_followed -> openEditMyNewsScreen()
    }
    // Every selected item, whatever its id, is reported as handled.
    return runMenuAction {  }
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    return runMenuAction { 
      // Both items come from the menus inflated in onCreateOptionsMenu and are toggled on each
      // invalidateOptionsMenu.
      menu.findItem(R.id.menu_follow).isVisible = menuItems.contains(Follow)
      menu.findItem(R.id.menu_edit_followed).isVisible = menuItems.contains(EditNews)
      // Search is only pushed into the action bar when it is offered as a menu item
      menu.findItem(R.id.action_search)?.let { searchItem ->
        searchItem.setShowAsAction(
            if (menuItems.contains(Search)) MenuItem.SHOW_AS_ACTION_IF_ROOM
            else MenuItem.SHOW_AS_ACTION_NEVER)
      }
    }
  }

  private fun showFollowSnackbar(menuItems: List<IndexMenuItem>) {
    // Tests the list already held, not the new one. For example, a Followed state arriving while
    // menuItems is still empty shows no snackbar and only updates the menu.
    if (this.menuItems.isNotEmpty()) {
      BBCSnackbar.makeSnackbar(findViewById<FrameLayout>(R.id.activity_news_index_container),
          getString(R.string.follow_start, viewModel.followModel.name), 0)
          .setAction(R.string.snackbar_action_undo) {
            // Undo asks the view model to unfollow, and the menu changes only when a later state
            // arrives.
            viewModel.unfollow()
          }
          .show()
    }
    // Runs whether or not the snackbar was shown.
    updateMenuItems(menuItems)
  }

  private fun openEditMyNewsScreen() {
    startActivity(EditMyNewsActivity.newIntent(this@NewsIndexActivity))
  }

  private fun showMaxFollowedSnackbar() {
    val snackbar = BBCSnackbar.makeSnackbarRes(
        findViewById<FrameLayout>(R.id.activity_news_index_container),
        R.string.too_many_followed, 0)
    snackbar.setAction(R.string.navigation_my_news) {
      // For MaxFollowed the menu is left unchanged, and this action opens the edit screen instead.
      openEditMyNewsScreen()
    }
        .show()
  }

  private fun setupToolbar() {
    setSupportActionBar(findViewById(R.id.activity_news_index_toolbar))
    (findViewById<Toolbar>(R.id.activity_news_index_toolbar))
        .setNavigationOnClickListener {
          // The toolbar's navigation icon behaves like the back button.
          onBackPressed()
        }
    // The action bar title is hidden because setTitle writes into the layout's own title TextView.
    supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  private fun updateMenuItems(menuItems: List<IndexMenuItem>) {
    // Assigned before invalidation so onPrepareOptionsMenu reads the new list.
    this.menuItems = menuItems
    invalidateOptionsMenu()
  }

  private fun showIndexFragment(uri: String) {
    // replace rather than add, so a recreated activity does not stack a second IndexFragment in
    // the container.
    supportFragmentManager.beginTransaction()
        .replace(uk.co.quarator.mundo.R.id.activity_news_index_container,
            IndexFragment.newInstance(uri, true))
        .commit()
  }

  /**
   * Followed may show a snackbar before updating the menu, and Unfollowed only updates it.
   */
  private fun handleState(state: IndexState) = when (state) {
    is Followed -> showFollowSnackbar(state.menuItems)
    is Unfollowed -> updateMenuItems(state.menuItems)
    is MaxFollowed -> showMaxFollowedSnackbar()
  }

  private fun runMenuAction(action: () -> Unit): Boolean { 
    action()
    return true
  }
}
