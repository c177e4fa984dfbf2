package uk.co.quarator.rubik.rubiktime.formatter

/**
 * The unit a relative timestamp counts in.
 */
enum class TimeUnit {
    Now,
    Minutes,
    Hours,
    Days;

    companion object {
        /**
         * The largest unit that is not more than the duration, in milliseconds.
         */
        fun of(duration: Long): TimeUnit = when {
            duration.isLessThanOneMinute() -> Now
            duration.isLessThanOneHour() -> Minutes
            duration.isLessThanOneDay() -> Hours
            else -> Days
        }
    }
}
