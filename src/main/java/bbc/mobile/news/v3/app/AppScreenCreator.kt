/*
 * Routes each screen-launch request to the activity or helper that shows it, choosing by the type
 * of the requested screen. launch switches on the screen, builds an intent, and most branches hand
 * it to launchIntent, which starts it from the hosting activity when there is one. The media and
 * carousel branches first ask the feature set provider whether the video wall is enabled and
 * decide only once that answer arrives on the main thread. canLaunch accepts every request, and an
 * unknown screen type throws.
 */
package bbc.mobile.news.v3.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity
import bbc.mobile.news.v3.ui.index.IndexLauncher
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper
import bbc.mobile.news.v3.util.isDeviceTablet
import bbc.mobile.news.v3.util.launchAppOrInstall
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.co.quarator.rubik.articleui.FullScreenGalleryActivity
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator
import uk.co.quarator.rubik.common.findActivity
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity

class AppScreenCreator(private val featureSetProvider: FeatureSetProvider) : ScreenLauncherContract.Creator {

    /**
     * Starts the intent from the activity behind the context when one is found; a bare context
     * such as an application context needs FLAG_ACTIVITY_NEW_TASK, which Android requires when an
     * activity is started from outside an activity.
     */
    private fun launchIntent(context: Context, intent: Intent) {
        val activity = context.findActivity()

        if (activity != null) {
            activity.startActivity(intent)
        } else {
            val intentWithFlags = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intentWithFlags)
        }
    }

    override fun launch(context: Context, request: ScreenLauncherContract.Request) {

        when (val payload = request.screen) {
            is Screen.Article -> {
                // More than one article id opens the swipeable multi-item screen; zero, one or
                // null ids fall back to the single article screen for payload.id.
                val articleIntent = buildMultiItemIntent(payload.multiArticleData, context, payload.id) ?: SingleItemArticleActivity.createIntent(context, payload.id)
                // A widget launch has no app screen beneath it, so the article is started on top
                // of a built back stack instead of on its own.
                when (request.origin) {
                    is Screen.Widget -> startWithBackStack(context, articleIntent)
                    else -> launchIntent(context, articleIntent)

                }
            }

            is Screen.MediaArticle ->
                featureSetProvider.isFeatureEnabled("videowall")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { enabled ->
                        val mediaArticleIntent =
                            if (context.isDeviceTablet().not() && enabled) {
                                // The video wall is used only on phones with the feature enabled;
                                // tablets and a disabled flag get the plain single article screen.
                                // A missing title falls back to the Back string.
                                val title = payload.title ?: context.getString(R.string.back)
                                VideoWallActivity.buildIntent(context, title, payload.mediaId)
                            } else {
                                SingleItemArticleActivity.createIntent(context, payload.mediaId)
                            }

                        launchIntent(context, mediaArticleIntent)
                    }


            is Screen.CarouselStory -> {
                // Same video wall decision as the media case, but the non-wall path reuses the
                // multi-item logic, so a carousel with several ids still opens as a swipeable set.
                featureSetProvider.isFeatureEnabled("videowall")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { enabled ->
                        val intent =
                            if (context.isDeviceTablet().not() && enabled) {
                                val title = payload.title ?: context.getString(R.string.back)
                                VideoWallActivity.buildIntent(context, title, payload.id)
                            } else {
                                buildMultiItemIntent(payload.multiArticleData, context, payload.id)
                                    ?: SingleItemArticleActivity.createIntent(context, payload.id)
                            }

                        launchIntent(context, intent)
                    }

            }

            is Screen.Index -> {
                // Index screens are launched without the context or launchIntent, so the activity
                // lookup and new-task flag do not apply here.
                val indexLauncher = IndexLauncher()
                indexLauncher.launch(payload.id, payload.title, Navigation.ReferralSource.NONE)
            }

            is Screen.Web -> {
                // The mailto handler gets the first chance, then the app-domain handler; the
                // in-app browser is reached only when both return false.
                if (!InAppBrowserHelper.openMailto(context, payload.url) && !InAppBrowserHelper.openAppDomainUrl(context, payload.url)) {
                        InAppBrowserHelper.launchUrl(context, payload.url, null)
                    }
            }

            is Screen.External -> launchIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(payload.url)))

            is Screen.Gallery -> launchIntent(context, FullScreenGalleryActivity.createIntent(context, payload.id, payload.title.orEmpty()))

            is Screen.ArticleShare -> {
                // Sharing is acted on only when the request comes from the video wall and an
                // activity can be found; from any other origin the request is ignored.
                when (request.origin) {
                    is Screen.VideoWall -> context.findActivity()?.apply {
                        startActivity(ShareIntentCreator.createShareIntent(this, payload.url, payload.title))
                    }
                    else -> {}
                }
            }

            is Screen.PortraitMedia -> {
                NewstreamActivity.start(context, null, payload.id, null, 0, true)
            }

            is Screen.GridGallery -> {
                // Without an activity behind the context the grid gallery is not opened.
                context.findActivity()?.apply {
                    PictureGalleryGridActivity.launch(this, payload.id, true, payload.title)
                }
            }

            is Screen.AppShallowLink -> context.launchAppOrInstall(payload.url)

            is Screen.PagedCollection -> {
                launchIntent(context, CollectionPagerActivity.createIntent(context, payload.id))
            }

            else -> throw RuntimeException("Payload not recognised")
        }
    }

    /**
     * Accepts every request, so the throw in launch is how unsupported screens surface.
     */
    override fun canLaunch(request: ScreenLauncherContract.Request): Boolean = true

    /**
     * Builds a two-level task with the top-level activity first and the target intent second, so
     * pressing back from the target lands in the app's top level. startActivities launches both in
     * that order.
     */
    private fun startWithBackStack(context: Context, intent: Intent) {
        Intent(context, ItemActivity::class.java).apply {
            action = Intent.ACTION_VIEW
        }
        val backStackIntent = TopLevelActivity.createIntent(context)
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(backStackIntent)
            .addNextIntent(intent)
        taskStackBuilder.startActivities()
    }

    /**
     * Returns an intent only when articleIds holds more than one id. For example, two ids yield
     * the multi-item screen built with originId, the ids and data.selected, while one id or null
     * yields null.
     */
    private fun buildMultiItemIntent(data: MultiArticleData, context: Context, originId: String): Intent? {
        return data.articleIds
            ?.takeIf { it.isNotEmpty() && it.size > 1 }
            ?.let {
                MultiItemArticleActivity.createIntent(context, originId, it, data.selected)
            }
    }

    companion object
}
