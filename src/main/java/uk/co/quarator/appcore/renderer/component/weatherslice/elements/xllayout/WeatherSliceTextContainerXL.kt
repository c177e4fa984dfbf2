/*
 * Draws the text block of the extra-large weather slice as a Composable. The block has a
 * caller-supplied location line, a row pairing a weather icon with the temperatures, and a
 * description row that ends with a caller-supplied service identifier. The outer Column carries
 * one combined content description built from the inputs. AppCoreTheme supplies all spacing,
 * sizes, colours and text styles.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.elements.xllayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.weatherslice.R
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherIconEnum
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * nightLowText defaults to a string resource read through LocalContext during composition. The two
 * lambda parameters let the caller decide how the location and service identifier look.
 */
@Composable
internal fun WeatherSliceTextContainerXL(
    weatherDescription: String,
    locationName: String,
    highTemperature: String,
    lowTemperature: String,
    period: String,
    weatherCode: Int,
    isNight: Boolean,
    nightLowText: String = LocalContext.current.getString(R.string.night_time_layout_low),
    weatherServiceIdentifier: @Composable () -> Unit,
    locationText: @Composable (String) -> Unit,
) {
    // The high temperature is read out even when isNight hides it on screen. For example,
    // "Tonight", "Leeds", "Clear", "12°" and "4°" give "Tonight in Leeds:Clear: high of 12°: low
    // of 4°", with no space after the first colon.
    val contentDescription =
        "$period in $locationName" +
        ":$weatherDescription" +
        ": high of $highTemperature" +
        ": low of $lowTemperature"

    // Read once so every Text below shares the same theme colour.
    val onSurface = AppCoreTheme.colors.onSurface
    Column(
        modifier =
            Modifier
                .semantics(mergeDescendants = false) {
                    // The this. prefix targets the semantics property rather than the local val of
                    // the same name, which could not be reassigned. With mergeDescendants false,
                    // the children keep their own semantics.
                    this.contentDescription = contentDescription
                }.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's lambda receives the raw location name and owns its styling.
        locationText(locationName)
        Row(
            modifier =
                Modifier
                    .padding(
                        top = AppCoreTheme.spacing.static4,
                        bottom = AppCoreTheme.spacing.static1,
                    ).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // returnImage maps weatherCode to an enum entry whose weatherType is the drawable id.
            // The description is null because the parent Column already describes the weather.
            Image(
                painter = painterResource(id = WeatherIconEnum.returnImage(weatherCode).weatherType),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(AppCoreTheme.sizes.iconCustomLargeXL)
                        .clip(CircleShape)
                        .background(Color.White, CircleShape),
            )
            // The weighted spacer takes the free width, pushing the temperature column to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(end = AppCoreTheme.spacing.static4),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(space = AppCoreTheme.spacing.static1),
            ) {
                // At night the top line shows the night label instead of the high temperature
                Text(
                    text = if (isNight) nightLowText else highTemperature,
                    color = onSurface,
                    style = AppCoreTheme.typography.titleMedium,
                )
                // The low temperature shows by day and night, under whichever label the line above
                // chose.
                Text(
                    text = lowTemperature,
                    color = onSurface,
                    style = AppCoreTheme.typography.bodyLarge,
                )
            }
        }

        Row(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = AppCoreTheme.spacing.static1)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because fill is true, the column takes all the row's width, so long descriptions
            // wrap inside it.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = weatherDescription,
                    color = onSurface,
                    style = AppCoreTheme.typography.titleMedium,
                )
                // The service identifier slot sits directly under the description text.
                weatherServiceIdentifier()
            }
        }
    }
}
