/*
 * Turns each resolved link state into a navigation step in the activity's nested nav host. On
 * Success, any resolved link is queued on deferredNavigator and the discovery activity is launched
 * in a new task, wiping the current task only for deep-link sources. Each error case shows a
 * dialog fragment with a localised message passed as its argument.
 */
package uk.co.quarator.deeplink.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigatorExtras
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.navigation.NestedNavHostNavigator
import uk.co.quarator.deeplink.R
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource

class DeepLinkActivityNavigator(
    activity: AppCompatActivity,
    private val deferredNavigator: BaseNavigator<Link>
) : NestedNavHostNavigator<ResolveLinkState>(activity) {
    override fun navigate(destination: ResolveLinkState) = when (destination) {
        is ResolveLinkState.Success -> {
            // A null link skips the deferred step, and discovery still opens.
            destination.link?.let { deferredNavigator.deferredNavigate(it) }
            // Flags example: a push-notification source gives 0 or FLAG_ACTIVITY_NEW_TASK, so only
            // NEW_TASK is set and the existing task stays.
            navController.navigate(
                R.id.discoveryActivity,
                null,
                null,
                // A deep link clears the existing task before opening discovery
                ActivityNavigatorExtras(
                    flags = (if (destination.source is LinkSource.DeepLink) Intent.FLAG_ACTIVITY_CLEAR_TASK else 0) or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
        is ResolveLinkState.Error.ContentNotAvailable -> {
            // The message is resolved here and passed through Safe Args, so the dialog shows
            // whatever text the caller chose.
            val message = getString(R.string.no_push_article_text)
            navController.navigate(
                R.id.pushUnavailableFragment,
                PushUnavailableDialogFragmentArgs(message).toBundle()
            )
        }
        is ResolveLinkState.Error.Unknown -> {
            // Any error that is not ContentNotAvailable falls back to the generic error text and
            // the network error dialog.
            val message = getString(R.string.error_other)
            navController.navigate(
                R.id.networkErrorFragment,
                NetworkErrorDialogFragmentArgs(message).toBundle()
            )
        }
    }
}
