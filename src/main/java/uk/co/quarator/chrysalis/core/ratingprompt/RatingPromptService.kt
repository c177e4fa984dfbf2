package uk.co.quarator.chrysalis.core.ratingprompt

import android.app.Activity

/**
 * Decides when to ask the user to rate the app, and asks.
 */
interface RatingPromptService {
    fun isRatingPromptRequired(): Boolean

    fun onPageViewed()

    fun showAppRatingPrompt(activity: Activity)
}
