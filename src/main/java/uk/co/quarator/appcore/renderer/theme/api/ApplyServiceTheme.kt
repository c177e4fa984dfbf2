/*
 * Converts this module's service and colour mode into the design system's types through
 * ACRThemeToADSThemeMapping and hands them, with the content, to the design system's
 * ApplyServiceTheme.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.core.mapping.ACRThemeToADSThemeMapping

@Composable
fun ApplyServiceTheme(
    service: Service,
    mode: ColourMode? = ColourMode.System,
    content: @Composable () -> Unit,
) {
    // The qualified name is needed because an unqualified call would resolve to this same function
    // and recurse; the safe call on mode keeps a null mode null.
    uk.co.quarator.appdesignsystem.theme.api.ApplyServiceTheme(
        service = with(ACRThemeToADSThemeMapping) { service.toADSService() },
        mode = with(ACRThemeToADSThemeMapping) { mode?.toADSColourMode() },
        content = content,
    )
}
