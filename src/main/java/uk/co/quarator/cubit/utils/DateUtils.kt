package uk.co.quarator.cubit.utils

import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min

internal class DateUtils(
        private val timeNowProvider: () -> Long,
        private val humanTime: HumanTime
) {

    interface HumanTime {

        fun supportedUnits(): List<TimeUnit> {
            return listOf(
                    TimeUnit.MINUTES,
                    TimeUnit.HOURS,
                    TimeUnit.DAYS
            )
        }

        /**
         * If you are writing for a target language with grammatical rules for 0 vs multiple (such
         * a Welsh) you may want to consider supplementing this with another resource specifically
         * for 0 days.
         */
        fun timeString(unit: TimeUnit): List<String>
    }

    /**
     * Picks the largest supported unit whose next unit is still longer than |difference|. The last
     * unit covers everything bigger. For example, 90 minutes (5,400,000 ms) is at least one hour,
     * and one day (86,400,000 ms) is larger, so HOURS. This assumes supportedUnits is in ascending
     * order.
     */
    private tailrec fun findTimeUnit(difference: Long, currentUnitIndex: Int = 0): TimeUnit {
        return if (humanTime.supportedUnits().lastIndex == currentUnitIndex) {
            humanTime.supportedUnits()[currentUnitIndex]
        } else {
            if (humanTime.supportedUnits()[currentUnitIndex + 1].toMillis(1) > abs(difference)) {
                humanTime.supportedUnits()[currentUnitIndex]
            } else {
                findTimeUnit(difference, currentUnitIndex + 1)
            }
        }
    }

    private fun substitute(timeStrings: List<String>, difference: Long, unit: TimeUnit): String {
        val timeInUnit = unit.convert(difference, TimeUnit.MILLISECONDS)
        // Entry i serves count i, and the last entry serves all larger counts. With three strings,
        // 5 hours uses index 2, formatted with 5. Future timestamps index by magnitude but format
        // the negative value.
        return timeStrings[min(abs(timeInUnit.toInt()), timeStrings.lastIndex)].format(timeInUnit.toInt())
    }

    /**
     * Given a timestamp will return a relative time like "7 hours", "2 minutes", "1 day".
     * Relative to the injected timeProvider.
     */
    fun getRelativeTimestamp(timestamp: Long): String {
        // Positive for past timestamps.
        val difference = timeNowProvider.invoke() - timestamp
        return findTimeUnit(difference).let { unit ->
            substitute(humanTime.timeString(unit), difference, unit)
        }
    }
}
