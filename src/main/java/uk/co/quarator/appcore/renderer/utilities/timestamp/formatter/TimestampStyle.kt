package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

/** Long ("1 hour ago", "12 March") or short ("1h ago", "12 Mar") timestamps. */
enum class TimestampStyle { LongTimestamp, ShortTimestamp }
