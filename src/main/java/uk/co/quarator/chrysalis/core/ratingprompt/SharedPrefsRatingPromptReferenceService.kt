/*
 * Keeps the rating-prompt history in PreferencesRepository: how many times the app has started,
 * when it was first seen and when the user was last reminded. Times are stored as millisecond
 * values from CurrentTime. Day counts are whole days between a stored time and now, except on
 * internal builds, where they are always 1.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

import java.time.temporal.ChronoUnit
import java.util.Calendar
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.corearch.utils.CurrentTime

class SharedPrefsRatingPromptReferenceService(
    private val preferencesRepository: PreferencesRepository,
    private val currentTime: CurrentTime,
    private val appInfo: AppInfo,
) : RatingPromptPreferenceService {
    override fun getDaysSinceFirstUse(): Long = daysSince(preferencesRepository.getRatingPromptFirstSeenDate())

    override fun getDaysSinceLastReminder(): Long = daysSince(preferencesRepository.getRatingPromptLastReminder())

    override fun getNumberOfAppStarts(): Long = preferencesRepository.getRatingPromptNumberOfAppStarts()

    override fun recordAppStart() {
        val alreadyAppStarted = preferencesRepository.hasRatingPromptAppStartValue()
        val alreadySeen = preferencesRepository.hasRatingPromptFirstSeenValue()
        // The first recorded start writes 1, and each later start reads the stored count and adds
        // one.
        preferencesRepository.updateRatingPromptNumberOfAppStarts(
            if (alreadyAppStarted) getNumberOfAppStarts() + 1 else 1,
        )
        // The first-seen date is written only once, so later starts never move it forward.
        if (!alreadySeen) {
            preferencesRepository.updateRatingPromptFirstSeenDate(currentTime.time())
        }
    }

    override fun updateLastReminder() {
        preferencesRepository.updateRatingPromptLastReminder(currentTime.time())
    }

    private fun daysSince(date: Long): Long {
        val now = Calendar.getInstance()
        now.timeInMillis = currentTime.time()

        val dateCalendar: Calendar = Calendar.getInstance()
        dateCalendar.timeInMillis = date

        // Internal builds always get 1, so any minimum-days limit of 1 or less is met at once.
        if (appInfo.isInternal) {
            return 1
        }

        // DAYS.between counts only complete 24-hour periods, so 47 hours gives 1, and a stored
        // time later than now gives a negative count.
        return ChronoUnit.DAYS.between(dateCalendar.toInstant(), now.toInstant())
    }
}
