/*
 * Lays out the text area of the expanded weather slice. It shows a location line from a
 * caller-supplied slot, then a row with a circular weather icon, a description column ending in a
 * caller-supplied service identifier, and a right-aligned temperature column. One spoken
 * description built from the string inputs is set on the outer column. The two composable slots
 * decide how location and service identifier look, and this function only places them.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.elements.expanded

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
 * The default for nightLow is read from string resources during composition, only when the caller
 * passes no value. isNight decides whether that text replaces highTemperature in the upper
 * temperature line.
 */
@Composable
 fun WeatherSliceTextContainerExpanded(
    weatherDescription: String,
    locationName: String,
    highTemperature: String,
    lowTemperature: String,
    weatherCode: Int,
    period: String,
    isNight: Boolean,
    nightLow: String = LocalContext.current.getString(R.string.night_time_layout_low),
    weatherServiceIdentifier: @Composable () -> Unit,
    locationText: @Composable (String) -> Unit,
) {
    // The high temperature is always included, even at night. For example, period "Tonight",
    // location "Leeds", description "Rain", high "12°" and low "5°" give "Tonight in Leeds:Rain:
    // high of 12°: low of 5°".
    val description = "$period in $locationName:$weatherDescription: high of $highTemperature: low of $lowTemperature"
    Column(
        modifier =
            Modifier
                .semantics(mergeDescendants = false) {
                    this.contentDescription = description
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The raw locationName is handed over unchanged, and all styling of the location line
        // comes from the caller's slot.
        locationText(locationName)

        // weather artwork, description and temperature text
        Row(
            modifier =
                Modifier
                    .padding(
                        top = AppCoreTheme.spacing.static4,
                        bottom =
                            AppCoreTheme.spacing.static1,
                    ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weatherCode is mapped through WeatherIconEnum.returnImage to pick the drawable. A
            // null contentDescription gives the icon no label of its own.
            Image(
                painter = painterResource(WeatherIconEnum.returnImage(weatherCode).weatherType),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(AppCoreTheme.sizes.iconCustomLargeXL)
                        .clip(CircleShape)
                        .background(Color.White, CircleShape),
            )

            Spacer(modifier = Modifier.width(AppCoreTheme.spacing.static4))

            // column to display weather description
            Column(
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // offset moves the drawn text down by static5 without changing the space it
                // occupies. The padding adds static3 of real space above it.
                Text(
                    text = weatherDescription,
                    modifier =
                        Modifier
                            .offset(y = AppCoreTheme.spacing.static5)
                            .padding(top = AppCoreTheme.spacing.static3),
                    color = AppCoreTheme.colors.onSurface,
                    style = AppCoreTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(AppCoreTheme.spacing.static4))
                weatherServiceIdentifier()
            }

            Spacer(modifier = Modifier.width(AppCoreTheme.spacing.static4))

            // low and high temperature column
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shows nightLow when isNight is true, otherwise highTemperature. It uses the same
                // static5 offset as the description text and is pushed to the column's end edge.
                Text(
                    text = if (isNight) nightLow else highTemperature,
                    modifier =
                        Modifier
                            .offset(y = AppCoreTheme.spacing.static5)
                            .align(Alignment.End),
                    color = AppCoreTheme.colors.onSurface,
                    style = AppCoreTheme.typography.titleMedium,
                )

                Spacer(modifier = Modifier.height(AppCoreTheme.spacing.static1))

                // lowTemperature is always shown here, in the smaller bodyLarge style, even when
                // nightLow is displayed above it.
                Text(
                    text = lowTemperature,
                    modifier =
                        Modifier
                            .offset(y = AppCoreTheme.spacing.static5)
                            .align(Alignment.End),
                    color = AppCoreTheme.colors.onSurface,
                    style = AppCoreTheme.typography.bodyLarge,
                )
            }
        }
    }
}
