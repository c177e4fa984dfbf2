/*
 * Builds the chooser intent used to share an article as plain text, with a subject and a short
 * message holding the headline and URL. Apps that answer a mailto query are then given a longer
 * email body through replacement extras. Only those apps receive that body, while other targets
 * keep the short message.
 */
package uk.co.quarator.nswapps.platformutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.app.ShareCompat

object ShareIntentCreator {
    @JvmStatic
    fun articleShareIntent(
        activity: Activity,
        shareUrl: String,
        headline: String
    ): Intent =
        ShareCompat.IntentBuilder
            .from(activity)
            .setType("text/plain")
            .setSubject(buildShareSubject(activity, headline))
            .setText(buildShareMessage(activity, headline, shareUrl))
            .createChooserIntent()
            .apply {

                // Replacement extras are keyed by package name; the chooser swaps in the matching
                // bundle's extras when that app is picked.
                val replacementExtras = buildReplacementExtras(
                    activity,
                    buildEmailBody(
                        context = activity,
                        headline = headline,
                        shareUrl = shareUrl
                    )
                )
                // With no mail app found, the extra is left off entirely.
                if (replacementExtras != null) {
                    putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, replacementExtras)
                }

            }

    /**
     * Lists the packages that have an activity handling ACTION_SENDTO for a mailto URI, which
     * identifies mail apps.
     */
    @VisibleForTesting
    fun queryMailApps(context: Context) = context.packageManager
        .queryIntentActivities(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:developer@mail.example")
            ),
            0
        )
        .map { it.activityInfo.packageName }

    @VisibleForTesting
    fun buildEmailBody(
        context: Context,
        headline: String,
        shareUrl: String
    ): String {
        // The email text is the message, a divider, the headline and URL via the item pattern, a
        // divider, then the disclaimer.
        return StringBuilder()
            .append(context.getString(R.string.email_message))
            .append(context.getString(R.string.share_body_divider))
            .append(
                String.format(
                    context.getString(R.string.share_item_pattern),
                    headline,
                    shareUrl
                )
            )
            .append(context.getString(R.string.share_body_divider))
            .append(context.getString(R.string.email_disclaimer))
            .toString()
    }

    /**
     * Concatenates the headline message and the URL line; each resource pattern receives exactly
     * one argument.
     */
    @VisibleForTesting
    fun buildShareMessage(
        context: Context,
        headline: String,
        shareUrl: String
    ): String = String.format(context.getString(R.string.share_message), headline) +
            String.format(context.getString(R.string.share_item_generic_pattern), shareUrl)

    @VisibleForTesting
    fun buildReplacementExtras(context: Context, messageBody: String): Bundle? {
        val mailApps = queryMailApps(context)
        return if (mailApps.isNotEmpty()) {
            Bundle().apply {
                val emailExtras = Bundle().apply {
                    putString(Intent.EXTRA_TEXT, messageBody)
                }
                // All mail packages share one extras bundle; a package listed twice just
                // overwrites its own entry.
                mailApps.forEach { putBundle(it, emailExtras) }
            }
        } else {
            null
        }
    }

    @VisibleForTesting
    fun buildShareSubject(context: Context, headline: String) =
        String.format(context.getString(R.string.share_subject), headline)
}
