package bbc.mobile.news.v3.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Chooses between a custom tab and the app's own browser for a uri.
 */
object CustomTabsHelper {

    /**
     * Gives the intent that opens the uri in the app's own browser when no custom tab can be used.
     */
    fun interface CustomTabFallback {
        fun createIntent(): Intent
    }

    /**
     * The custom tab's intent, bound to a browser that offers custom tabs and carrying the uri;
     * the fallback's intent when no installed browser offers them.
     */
    @JvmStatic
    fun createCustomTabIntent(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri,
                              fallback: CustomTabFallback): Intent {
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return fallback.createIntent()
        return customTabsIntent.intent.apply {
            setPackage(packageName)
            data = uri
        }
    }
}
