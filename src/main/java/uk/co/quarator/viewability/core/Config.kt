/*
 * Immutable settings for the serve, view and dwell options, each with an enable flag and an
 * interval, plus a shared visibility threshold. With the defaults, only view is enabled.
 */
package uk.co.quarator.viewability.core

import androidx.compose.runtime.Immutable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Immutable
public data class Config(
    val serveEnabled: Boolean = false,
    val serveThreshold: Float = 0.01f,
    val serveInterval: Duration = 0.seconds,
    val viewEnabled: Boolean = true,
    val viewInterval: Duration = 1.seconds,
    val dwellEnabled: Boolean = false,
    val dwellCount: Int = 3,
    val dwellInterval: Duration = 5.seconds,
    val visibilityThreshold: Float = 0.5f,
)
