/*
 * Shows a forecast inside one clickable box and decides whether a tap opens the link at once or
 * asks first. The remembered asking flag is the only state: a tap sets it when dialog data exists,
 * and the alert shows only while the flag is true. Confirming, declining or dismissing all clear
 * it, and only confirming calls onClick with the intent link.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.default_

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.DialogData
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.ForecastData
import uk.co.quarator.appcore.renderer.component.weatherslice.elements.expanded.WeatherSliceTextContainerExpanded
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The forecast; a tap hands the intent link on, after the reader confirms in the dialog when the
 * slice has one (declining hands nothing on).
 */
@Composable
fun WeatherSlice(forecast: ForecastData, dialogData: DialogData?, intentLink: IntentLink, onClick: (IntentLink) -> Unit) {
    // Kept by remember, which does not save it across a configuration change, so recreating the
    // screen closes an open dialog.
    var asking by remember { mutableStateOf(false) }
    Box(Modifier.testTag("WeatherSlice").clickable { if (dialogData != null) asking = true else onClick(intentLink) }) {
        WeatherSliceTextContainerExpanded(
            weatherDescription = forecast.description,
            locationName = forecast.locationName,
            highTemperature = forecast.highTemperature,
            lowTemperature = forecast.lowTemperature,
            weatherCode = forecast.weatherIcon,
            period = forecast.period,
            isNight = forecast.nightTimeLayout,
            weatherServiceIdentifier = {},
            locationText = { Text(it, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.titleMedium) },
        )
    }
    // Checked again so dialogData smart-casts inside the dialog's lambdas; if dialogData turns
    // null on a later composition while asking is still true, this check hides the dialog without
    // clearing the flag.
    if (asking && dialogData != null) {
        AlertDialog(
            onDismissRequest = { asking = false },
            title = { Text(dialogData.title) },
            text = { Text(dialogData.message) },
            confirmButton = { TextButton(onClick = { asking = false; onClick(intentLink) }) { Text(dialogData.positiveButtonText) } },
            dismissButton = { TextButton(onClick = { asking = false }) { Text(dialogData.negativeButtonText) } },
        )
    }
}
