/*
 * Sets up the Material 3 theme: NativeSignInTheme picks a colour scheme from the dark-mode and
 * automotive flags and a typography from the automotive and tablet flags, then hands both, with
 * the shared shapes, to MaterialTheme for everything in content.
 */
package uk.co.quarator.authtoolkitnativeauthui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val darkColorScheme = darkColorScheme(
    primary = Blue,
    onPrimary = Color.White,
    primaryContainer = LightBlue,
    secondary = Gray,
    secondaryContainer = Color.White,
    background = Color.Black,
    onBackground = Color.White,
    surface = Color.Black,
    error = ErrorCore,
)

private val lightColorScheme = lightColorScheme(
    primary = Blue,
    onPrimary = Color.Black,
    primaryContainer = Blue,
    secondary = DarkGray,
    secondaryContainer = BbcBlue,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    error = ErrorCore,
)

@Composable
internal fun NativeSignInTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    automotive: Boolean,
    tablet: Boolean,
    content: @Composable () -> Unit,
) {
    // Automotive always uses the dark colour scheme
    val colorScheme = when {
        // Either flag selects the dark scheme, so an automotive device in light mode still gets
        // dark colours; the light scheme is used only when both are false.
        darkTheme -> darkColorScheme
        automotive -> darkColorScheme
        else -> lightColorScheme
    }

    // Automotive is checked before tablet, so a device flagged as both gets the automotive
    // typography.
    val typography = when {
        automotive -> getAutomotiveTypography()
        tablet -> getTabletTypography()
        else -> getMobileTypography()
    }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = typography,
        content = content
    )
}
