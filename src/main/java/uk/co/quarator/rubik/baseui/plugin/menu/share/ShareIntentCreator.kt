package uk.co.quarator.rubik.baseui.plugin.menu.share

import android.content.Context
import android.content.Intent
import uk.co.quarator.rubik.baseui.R

/**
 * Builds the system chooser that shares a link, with the title as the subject.
 */
object ShareIntentCreator {

    @JvmStatic
    fun createShareIntent(context: Context, url: String, title: String?): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, url)
        }
        return Intent.createChooser(send, context.getString(R.string.rubikui_share_title))
    }
}
