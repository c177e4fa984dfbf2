package uk.co.quarator.appdesignsystem.theme.api.model

/** A fixed window width class, or the one the system reports. */
enum class WindowWidthMode { Compact, Medium, Expanded, System }
