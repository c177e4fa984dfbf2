package uk.co.quarator.viewability.compose

import androidx.compose.runtime.compositionLocalOf
import uk.co.quarator.viewability.core.internal.ViewabilityService

/** True shows the debug overlay of [OnViewabilityDebugNode]. */
internal val localViewabilityDebug = compositionLocalOf { false }

/** The service of the current screen, when the screen hands it down itself. */
internal val localViewabilityService = compositionLocalOf<ViewabilityService?> { null }

/** The key by which the current screen's service is found in the container. */
internal val localViewabilityScreenKey = compositionLocalOf<Any?> { null }
