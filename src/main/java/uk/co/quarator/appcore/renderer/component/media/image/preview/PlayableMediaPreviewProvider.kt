/*
 * Supplies accessibility preview variants for a playable media component: a short headline sample,
 * a long sample capped at three lines, and a dark-themed copy of the short sample. The values
 * getter puts that dark entry first, ahead of every entry the base class yields, and builds a new
 * sequence each time it is read.
 */
package uk.co.quarator.appcore.renderer.component.media.image.preview

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.previews.A11yPreviews
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

class PlayableMediaPreviewProvider : A11yPreviews() {
    override val values: Sequence<A11yPreviewContent>
        get() = sequenceOf(
            A11yPreviewContent(name = "Dark Theme") {
                // Calls content() instead of repeating its body, so the dark variant always
                // renders the same sample as the default preview.
                ApplyAppCoreTheme(colourMode = ColourMode.Dark) { content() }
            }
        ) + super.values

    override val content: @Composable (() -> Unit)
        get() = {
            Preview(
                item = Text("ESPN\u2019s Dan Orlovsky looks at NFL Draft value plays and players on the rise in the 2023 rankings\n" +
                        "The college football season is winding down and NFL offseason prep is ramping up."),
                headerText = "FOOTBALL"
            )
        }

    /**
     * The getter returns a new lambda on every read, and maxLines = 3 caps this three-sentence
     * sample.
     */
    override val longTextContent: @Composable (() -> Unit)
        get() = {
            previewsLongText(
                item = Text("Artemis I is anticipated to blast off as early as Nov. 6, although that launch date has shifted in recent months.\n" +
                        "NASA may have a launch date projection for the second Artemis mission at the end of September, according to the agency's general counsel.\n" +
                        "The Space Launch System rocket for Artemis II is due to arrive at Kennedy Space Center as soon as next month."),
                headerText = "TECHNOLOGY",
                maxLines = 3,
            )
        }
}
