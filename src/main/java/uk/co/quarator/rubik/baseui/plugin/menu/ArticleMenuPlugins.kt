package uk.co.quarator.rubik.baseui.plugin.menu

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.rubik.plugin.MenuPlugin

/**
 * The options-menu plugins of an article screen, keyed by plugin class.
 */
class ArticleMenuPlugins @Inject constructor(
    val plugins: Map<Class<out MenuPlugin>, @JvmSuppressWildcards Provider<MenuPlugin>>
) {

    fun onCreateOptionsMenu(activity: Activity?, menu: Menu) {
        plugins.values.forEach { it.get().onCreateOptionsMenu(activity, menu) }
    }

    /**
     * Offers the item to each plugin until one takes it.
     */
    fun onOptionsItemSelected(activity: Activity?, item: MenuItem): Boolean =
        plugins.values.any { it.get().onOptionsItemSelected(activity, item) }
}
