package uk.co.quarator.rubik.baseui.plugin.menu.share

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.plugin.MenuPlugin
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * The share item of an article screen. It shows once the screen has set what to share, tells the
 * launcher of the share (from the shared screen) and opens the system share sheet.
 */
class ShareMenuPlugin @Inject constructor(
    private val launcher: ScreenLauncherContract.Launcher
) : MenuPlugin {

    /**
     * The screen shared, the id of its content, its share link and its title.
     */
    data class Payload(val screen: Screen, val id: String, val shareUrl: String?, val title: String?)

    private var payload: Payload? = null

    fun setPayload(payload: Payload) {
        this.payload = payload
    }

    override fun onCreateOptionsMenu(activity: Activity?, menu: Menu) {
        if (menu.findItem(R.id.rubikui_menu_share) == null) {
            activity?.menuInflater?.inflate(R.menu.rubikui_share, menu)
        }
    }

    override fun onOptionsItemSelected(activity: Activity?, item: MenuItem): Boolean {
        if (item.itemId != R.id.rubikui_menu_share) {
            return false
        }
        val shared = payload
        val url = shared?.shareUrl
        if (activity != null && shared != null && url != null) {
            launcher.launch(activity, ScreenLauncherContract.Request(Action.MENU, shared.screen, Screen.ArticleShare(url, shared.title)))
            activity.startActivity(ShareIntentCreator.createShareIntent(activity, url, shared.title))
        }
        return true
    }
}
