package bbc.mobile.news.v3.ui.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.util.NetworkNotificationDisplayer
import bbc.mobile.news.v3.util.UrlUtils
import java.io.UnsupportedEncodingException
import java.net.URL
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Logic for opening URLs in the in-app browser.
 */
object InAppBrowserHelper {

    /**
     * @param context The android context
     * @param rootView The view to use for feedback
     * @param url The url to open
     */
    @JvmOverloads
    @JvmStatic
    fun openUrl(context: Context, rootView: View, url: String, title: String? = null) {
        // Order matters. A shown network warning stops the open entirely. Mailto links go to a
        // mail app and never reach the browser.
        val notificationDisplayer = NetworkNotificationDisplayer(context)
        if (!notificationDisplayer.showNetworkWarning(rootView) && !openMailto(context, url)) {
            launchUrl(context, url, title)
        }
    }

    /**
     * Attempts to open a /live/ URL on the app domain
     *
     * @param context The android context.
     * @param url     The url to open.
     * @return true if the URL has been rewritten to the app domain and opened.
     */
    @JvmStatic
    fun openAppDomainUrl(context: Context, url: String): Boolean {
        val appDomain = context.getString(R.string.domain_name_string)
        val liveUrl = rewriteLiveUrl(url, appDomain)
        // Non-/live/ URLs return false and start nothing.
        return liveUrl?.let {
            context.startActivity(createOpenUrlIntent(context, it, null))
            true
        } ?: false
    }

    /**
     * If the url is mailto, it opens an activity. This method uses [UrlUtils.getMailtoAddress] and
     * [UrlUtils.parseQueryParams].
     *
     * @param context The android context
     * @param url The url to open
     * @return True if it is a mailto uri
     */
    @JvmStatic
    fun openMailto(context: Context, url: String): Boolean {
        // Every mailto: URL counts as handled, even when decoding fails, so callers never send it
        // on to the browser.
        if (url.startsWith("mailto:")) {
            try {
                val uri = UrlUtils.getMailtoAddress(url)
                val queryParams = UrlUtils.parseQueryParams(url)
                // A missing subject query parameter leaves the subject extra null.
                val subject = queryParams["subject"] as String?

                val myIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
                myIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

                context.startActivity(myIntent)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.error_couldnt_open_link, Toast.LENGTH_LONG).show()
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun launchUrl(context: Context, url: String, title: String?) {
        val intent = createOpenUrlIntent(context, url, title)
        try {
            // If no activity can handle the intent, the user gets a toast instead of a crash.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_couldnt_open_link, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Rewrites /live/ URLs onto the app domain; other URLs give null.
     */
    fun rewriteLiveUrl(urlString: String, appDomain: String): String? {
        // The match ignores case, so "/LIVE/" also qualifies.
        if (!urlString.contains("/live/", ignoreCase = true)) {
            return null
        }

        return if (urlString.contains("http")) {
            val url = URL(urlString)
            val query = url.query
            "https://$appDomain${url.path}${query?.let { "?$query" } ?: ""}"
        } else {
            "https://$appDomain${urlString.replace("/cps", "")}"
        }
    }

    /**
     * Creates an intent to open a chrome custom tab or webviewActivity
     * (if CCT is unavailable).
     *
     * @param context The android context.
     * @param url The url to open.
     * @return The intent to start.
     */
    @JvmStatic
    fun createOpenUrlIntent(context: Context, url: String, title: String?): Intent {
        val uri = Uri.parse(url)
        val builder = CustomTabsIntent.Builder()
        builder.addDefaultShareMenuItem()
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.index_red))
        builder.setShowTitle(true)
        val intent = builder.build()
        // When a custom tab can't be used, the fallback opens WebViewActivity with the same uri
        // and title.
        return CustomTabsHelper.createCustomTabIntent(context, intent, uri,
                CustomTabsHelper.CustomTabFallback { WebViewActivity.createIntent(context, uri, title) })
    }
}
