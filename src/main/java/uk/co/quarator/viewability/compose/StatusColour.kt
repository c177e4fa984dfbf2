package uk.co.quarator.viewability.compose

import androidx.compose.ui.graphics.Color
import uk.co.quarator.viewability.core.Config
import uk.co.quarator.viewability.core.Event
import uk.co.quarator.viewability.core.internal.ViewabilityStatus

/**
 * The debug overlay colour of a status: clear off screen, red on screen with no event yet,
 * yellow once served, blue once viewed, magenta once dwelled (while dwells remain), green when complete.
 */
internal fun getStatusColour(status: ViewabilityStatus, config: Config): Color = when {
    status.isCompleted -> Color.Green.copy(alpha = 0.3f)
    !status.onScreen -> Color.Transparent
    status.lastEvent is Event.Dwell && config.dwellEnabled -> Color.Magenta.copy(alpha = 0.3f)
    status.lastEvent is Event.View -> Color.Blue.copy(alpha = 0.3f)
    status.lastEvent is Event.Serve -> Color.Yellow.copy(alpha = 0.3f)
    else -> Color.Red.copy(alpha = 0.3f)
}
