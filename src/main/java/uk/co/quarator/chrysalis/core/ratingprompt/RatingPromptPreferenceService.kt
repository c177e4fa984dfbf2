package uk.co.quarator.chrysalis.core.ratingprompt

/**
 * The stored facts the app rating prompt is decided on: app starts and the days since first use
 * and since the last prompt.
 */
interface RatingPromptPreferenceService {
    fun getDaysSinceFirstUse(): Long

    fun getDaysSinceLastReminder(): Long

    fun getNumberOfAppStarts(): Long

    fun recordAppStart()

    fun updateLastReminder()
}
