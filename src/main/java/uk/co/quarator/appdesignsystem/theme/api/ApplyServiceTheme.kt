package uk.co.quarator.appdesignsystem.theme.api

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ColourMode
import uk.co.quarator.appdesignsystem.theme.service.color.ServiceColours

/**
 * Applies the colours of a service in the given mode (a null mode follows the system) to content,
 * with the Material scheme and the design system's extended colours and typography.
 */
@Composable
fun ApplyServiceTheme(
    service: Service,
    mode: ColourMode? = ColourMode.System,
    content: @Composable () -> Unit,
) {
    val dark = mode == ColourMode.Dark || (mode != ColourMode.Light && isSystemInDarkTheme())
    val scheme = ServiceColours.schemeFor(service, dark, LocalContext.current)
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            LocalService provides service,
            LocalExtendedColors provides ServiceColours.of(service).extended(scheme, dark),
            LocalExtendedTypography provides defaultExtendedTypography(MaterialTheme.typography),
            content = content,
        )
    }
}
