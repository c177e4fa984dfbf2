/*
 * Stacks the fixture's day and date over its kick-off time, centred, with the caller choosing both
 * text styles; ReasonForNotPlayedContainer reuses it with the time cleared.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Before kick-off: the day and date small, the kick-off time large (the date alone while the time is unconfirmed). */
@Composable
fun PreEventTextComponent(modifier: Modifier, fixtureStartTime: FixtureDateTime, smallTitleTypography: TextStyle, xlargeTypography: TextStyle) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Day and date are joined by a space: "SAT" and "12 Oct" give "SAT 12 Oct".
        Text("${fixtureStartTime.day} ${fixtureStartTime.date}", color = AppCoreTheme.colors.onSurfaceVariant, style = smallTitleTypography)
        // With a null time only the day-and-date line is drawn, so the block is one line shorter.
        if (fixtureStartTime.time != null) {
            Text(fixtureStartTime.time, color = AppCoreTheme.colors.onSurface, style = xlargeTypography)
        }
    }
}
