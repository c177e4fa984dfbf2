package uk.co.quarator.rubik.rubiktime.formatter

/**
 * The short or long form of a timestamp.
 */
enum class TimestampStyle {
    ShortTimestamp,
    LongTimestamp
}

fun TimestampStyle.isLongTimestamp() = this == TimestampStyle.LongTimestamp
