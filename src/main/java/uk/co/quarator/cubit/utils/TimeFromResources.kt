package uk.co.quarator.cubit.utils

import android.content.res.Resources
import java.util.concurrent.TimeUnit

/**
 * The relative-time strings of [DateUtils] from the date arrays: entry i serves a count of i, the
 * last entry every larger count. [longForm] picks the long ("5 minutes ago") or short ("5m") arrays.
 */
internal class TimeFromResources(
        private val resources: Resources,
        private val longForm: Boolean
) : DateUtils.HumanTime {

    override fun timeString(unit: TimeUnit): List<String> {
        return resources.getStringArray(
                when (unit) {
                    TimeUnit.MINUTES -> if (longForm) R.array.date_long_minutes else R.array.date_short_minutes
                    TimeUnit.HOURS -> if (longForm) R.array.date_long_hours else R.array.date_short_hours
                    else -> if (longForm) R.array.date_long_days else R.array.date_short_days
                }
        ).toList()
    }
}
