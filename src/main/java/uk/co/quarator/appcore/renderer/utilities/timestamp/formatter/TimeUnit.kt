package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

/** The unit a relative timestamp counts in. */
enum class TimeUnit { Now, Minutes, Hours, Days }
