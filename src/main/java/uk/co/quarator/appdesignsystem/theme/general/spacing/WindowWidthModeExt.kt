/*
 * Maps each fixed WindowWidthMode to its WindowWidthSizeClass constant and returns null for
 * System, the one mode with no fixed size class.
 */
package uk.co.quarator.appdesignsystem.theme.general.spacing

import androidx.window.core.layout.WindowWidthSizeClass
import uk.co.quarator.appdesignsystem.theme.api.model.WindowWidthMode

public fun WindowWidthMode.toSpecificWindowWidthSizeClassOrNull(): WindowWidthSizeClass? =
    when (this) {
        WindowWidthMode.Compact -> WindowWidthSizeClass.COMPACT
        WindowWidthMode.Medium -> WindowWidthSizeClass.MEDIUM
        WindowWidthMode.Expanded -> WindowWidthSizeClass.EXPANDED
        WindowWidthMode.System -> null
    }
