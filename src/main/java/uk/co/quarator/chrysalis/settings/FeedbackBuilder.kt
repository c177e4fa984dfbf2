/*
 * Assembles the text for a feedback email. The message and the formatted device and app details
 * are each read from string resources once, on first use, and buildUrl joins them under a fixed
 * subject.
 */
package uk.co.quarator.chrysalis.settings

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.DeviceInfo

open class FeedbackBuilder @Inject constructor(
        private val appInfo: AppInfo,
        private val deviceInfo: DeviceInfo,
        context: Context
) {
    /**
     * Lazy, so the template and the injected info objects are read on the first getDetails or
     * buildUrl call, not at construction. The Context is kept until then.
     */
    private val detailsText by lazy { formatDetails(context, this) }
    private val messageText by lazy { loadMessage(context) }

    fun getDetails(): String {
        return detailsText
    }

    fun getMessage(): String {
        return messageText
    }

    /**
     * Joins the pieces verbatim with no encoding. The body is the message, a newline, the details
     * and a newline.
     */
    fun buildUrl(emailAddress: String): String {
        return "$emailAddress?subject=" + EMAIL_SUBJECT + "&body=" + getMessage() + "\n" + getDetails() + "\n"
    }

    companion object {
        const val EMAIL_SUBJECT = "Headline Mobile App"

        private fun formatDetails(context: Context, builder: FeedbackBuilder): String {
            return String.format(
                    context.getString(R.string.settings_technical_feedback_details),
                    builder.deviceInfo.deviceModel,
                    builder.deviceInfo.osVersionTitle,
                    builder.appInfo.edition,
                    builder.appInfo.environment,
                    builder.appInfo.versionName,
                    builder.deviceInfo.osVersionBuild)
        }

        private fun loadMessage(context: Context): String {
            return context.getString(R.string.settings_technical_feedback_message)
        }
    }
}
