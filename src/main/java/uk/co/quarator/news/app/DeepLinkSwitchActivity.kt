package uk.co.quarator.news.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.deeplink.ui.DeepLinkActivity

/**
 * Use a middle man activity that builds up a deep link uri using
 * a template and forwards it to [DeepLinkActivity].
 */
class DeepLinkSwitchActivity: AppCompatActivity() {

    companion object {
        const val EXTRA_PUSH_NOTIFICATION_FLAG = "extra_push_notification_flag"
    }

    fun buildDeepLinkUrl(fromPushNotification: Boolean, contentId: String) : String {
        val source = if (fromPushNotification) "push-notification" else "deep-link"
        return Uri.parse("deeplink://chrysalis")
            .buildUpon()
            .appendQueryParameter("resolve", contentId)
            .appendQueryParameter("source", source)
            .toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no data on the launching intent there is nothing to resolve, so nothing is forwarded.
        val contentId = intent.data?.toString() ?: run {
            finish()
            return
        }
        val uri = buildDeepLinkUrl(intent.getBooleanExtra(EXTRA_PUSH_NOTIFICATION_FLAG, false),contentId)
        
        // This local shadows the activity's intent property, so only the launching intent was read
        // above.
        val intent = Intent(this, DeepLinkActivity::class.java)
            .setData(Uri.parse(uri))
        startActivity(intent)

        finish() // user will be not able to return back to this temporary activity
    }
}
