/*
 * Supplies three captioned WeatherSliceData samples to the shared preview code through
 * PreviewData's values sequence. The samples are companion vals, so each is built once and other
 * code can reference it directly. Each sample pairs a ForecastData with an IntentLink whose
 * Payload carries an ACTION_VIEW Intent, plus DialogData holding a title, a message and two button
 * texts. All three set both outer spacings to Spacing.None.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice

import android.content.Intent
import android.net.Uri
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.DialogData
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.ForecastData
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The type argument ties this provider to WeatherSliceData, so every CaptionedContent in values
 * carries that type.
 */
class WeatherSlicePreviewData : PreviewData<WeatherSliceData>() {

    /**
     * Three variants that share one layout: baseline, long description, and night, where the high slot
     * holds a word.
     */
    override val values = sequenceOf(
        CaptionedContent(content = fullWeatherSliceData, caption = "Full Weather Slice"),
        CaptionedContent(content = longTextWeatherSliceData, caption = "Long text version"),
        CaptionedContent(content = fullWeatherSliceNightLayoutData, caption = "Night layout version"),
    )

    /**
     * values reads these vals while each instance is initialised. Reaching them first sets up the
     * companion, so every entry is already built when the sequence is created.
     */
    companion object {

        // Baseline slice. The other two variants copy it and change only the description, or the
        // highTemperature and period.
        val fullWeatherSliceData = WeatherSliceData(
            forecast = ForecastData(
                description = "Sunny spells and a gentle breeze",
                locationName = "London",
                highTemperature = "27°",
                lowTemperature = "17°",
                period = "Today",
                weatherIcon = R.drawable.weathertype_3,
                false,
            ),
            intentLink = IntentLink(
                Payload(
                    key = "ShowDialogFirst",
                    data = Intent(Intent.ACTION_VIEW).apply {
                        // Uri.parse wraps the string without checking it, so a malformed address
                        // would only show up once the Intent is resolved.
                        data = Uri.parse("http://play.google.com/store/apps/details?id=com.example.forecast")
                        // Setting the package limits which app can handle this ACTION_VIEW Intent
                        // to that one package. Without it, any app that handles the URI could be
                        // chosen.
                        `package` = "com.android.vending"
                    },
                ),
            ),
            dialogData = DialogData(
                title = "Install Forecast Plus?",
                message = "Visit the Play Store to download.",
                positiveButtonText = "Open",
                negativeButtonText = "Cancel",
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )

        // Identical to fullWeatherSliceData except the description, which is long enough to need more
        // than one line. This checks that wrapping does not push out the temperatures or the
        // image.
        val longTextWeatherSliceData = WeatherSliceData(
            forecast = ForecastData(
                description = "Some sunny spells and very strong gale force winds reaching high speeds",
                locationName = "London",
                highTemperature = "27°",
                lowTemperature = "17°",
                period = "Today",
                weatherIcon = R.drawable.weathertype_3,
                false,
            ),
            intentLink = IntentLink(
                Payload(
                    key = "ShowDialogFirst",
                    data = Intent(Intent.ACTION_VIEW).apply {
                        // This builds a separate Intent rather than sharing the baseline's, so
                        // changing this variant's data leaves the others unaffected.
                        data = Uri.parse("http://play.google.com/store/apps/details?id=com.example.forecast")
                        // The same single-package restriction as the baseline applies here.
                        `package` = "com.android.vending"
                    },
                ),
            ),
            dialogData = DialogData(
                title = "Install Forecast Plus?",
                message = "Visit the Play Store to download.",
                positiveButtonText = "Open",
                negativeButtonText = "Cancel",
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )

        // Night variant: highTemperature holds the text "Low" instead of a degree value, and period
        // reads "Tonight". This shows that the temperature fields are free text, not numbers.
        val fullWeatherSliceNightLayoutData = WeatherSliceData(
            forecast = ForecastData(
                description = "Sunny spells and a gentle breeze",
                locationName = "London",
                highTemperature = "Low",
                lowTemperature = "17°",
                period = "Tonight",
                weatherIcon = R.drawable.weathertype_3,
                false,
            ),
            intentLink = IntentLink(
                Payload(
                    key = "ShowDialogFirst",
                    data = Intent(Intent.ACTION_VIEW).apply {
                        // This night variant also builds its own Intent, with the same URI as the
                        // other two.
                        data = Uri.parse("http://play.google.com/store/apps/details?id=com.example.forecast")
                        // The same package restriction applies, so all three samples target the
                        // same app.
                        `package` = "com.android.vending"
                    },
                ),
            ),
            dialogData = DialogData(
                title = "Install Forecast Plus?",
                message = "Visit the Play Store to download.",
                positiveButtonText = "Open",
                negativeButtonText = "Cancel",
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )
    }
}
