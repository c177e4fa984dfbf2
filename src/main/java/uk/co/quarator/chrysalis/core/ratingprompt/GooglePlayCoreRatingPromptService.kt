/*
 * Decides when to ask the user for an in-app review and starts that review through the Play review
 * API. Building the service records an app start. onPageViewed counts pages for the life of this
 * instance. isRatingPromptRequired checks that count and the stored history against remote config
 * limits. showAppRatingPrompt does not check those limits itself; after a successful request it
 * marks the flow as launched and stores the reminder time, which blocks further prompts.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.random.Random
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

class GooglePlayCoreRatingPromptService(
    private val preferenceService: RatingPromptPreferenceService,
    private val reviewManager: ReviewManager,
    private val appInfo: AppInfo,
    private val appConfigUseCase: AppConfigUseCase,
) : RatingPromptService {
    /**
     * Kept in memory only, so each new instance starts counting from zero.
     */
    private var pageViewCount: Int = 0

    /**
     * Once set, isRatingPromptRequired returns false for the rest of this instance's life.
     */
    private var reviewFlowLaunched: Boolean = false

    init {
        preferenceService.recordAppStart()
    }

    override fun isRatingPromptRequired(): Boolean {
        val appConfig = appConfigUseCase.getAppConfig()

        // The conditions short-circuit from left to right, so the random draw runs only when no
        // flow has launched and prompting is enabled, and each call draws again.
        return !reviewFlowLaunched && appConfig.ratingPromptEnabled &&
            isWithinDisplayProbability(appConfig.ratingPromptDisplayProbability) &&
            pageViewCount >= appConfig.ratingPromptMinimumSessionPageViews &&
            preferenceService.getNumberOfAppStarts() >= appConfig.ratingPromptMinimumAppStarts &&
            preferenceService.getDaysSinceFirstUse() >= appConfig.ratingPromptMinimumDaysSinceFirstUse &&
            preferenceService.getDaysSinceLastReminder() >=
            appConfig.ratingPromptMinimumDaysSinceLastReminder
    }

    override fun onPageViewed() {
        pageViewCount++
    }

    override fun showAppRatingPrompt(activity: Activity) {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { reviewRequest ->
            onReviewRequestComplete(activity, reviewRequest)
        }
    }

    /**
     * A failed request changes no state, so a later call can try again.
     */
    private fun onReviewRequestComplete(activity: Activity, reviewRequest: Task<ReviewInfo>) {
        if (reviewRequest.isSuccessful) {
            val reviewInfo = reviewRequest.result

            if (appInfo.isInternal) {
                Toast.makeText(
                    activity,
                    "App rating review flow initiated",
                    Toast.LENGTH_LONG,
                ).show()
            } else {
                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    // do nothing
                }
            }

            // Set on both branches as soon as the launch starts, without waiting for it to
            // complete.
            reviewFlowLaunched = true
            preferenceService.updateLastReminder()
        }
    }

    private fun isWithinDisplayProbability(configDisplayProbability: Double) =
        if (configDisplayProbability < 1.0) {
            // nextFloat returns a value in [0, 1), so with a probability of 0.3 about three in ten
            // calls pass this check.
            Random.nextFloat() <= configDisplayProbability
        } else {
            true
        }
}
