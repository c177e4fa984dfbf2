/*
 * Supplies accessibility preview variants for a static media component: a short headline sample, a
 * long two-paragraph sample capped at three lines, and a dark-themed copy of the short sample. The
 * values getter puts the dark entry ahead of every entry the base class yields and builds a new
 * sequence on each read. The short sample matches the playable provider's sample, so the two
 * components can be compared with the same text.
 */
package uk.co.quarator.appcore.renderer.component.media.image.preview

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.previews.A11yPreviews
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

class StaticMediaPreviewProvider : A11yPreviews() {
    override val values: Sequence<A11yPreviewContent>
        get() = sequenceOf(
            A11yPreviewContent(name = "Dark Theme") {
                // Reuses content() through its getter, so changing the short sample also changes
                // this dark variant.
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
     * Both paragraphs are long enough to wrap well past three lines at common widths, so maxLines
     * = 3 has text to cut off here.
     */
    override val longTextContent: @Composable (() -> Unit)
        get() = {
            previewsLongText(
                item = Text("My Yahoo Scout is our newsfeed feature that separates the mass media noise from our Scouts’ opinions, curating daily content from our many Scouts, and serving up the information you want from the fantasy players you follow as well as the opinion from different leagues and experts around the world.\n" +
                        "In this latest update, we’ve made a few design changes to continue elevating our Scouts throughout the site. We continue to strive to provide the best user experience possible and enable you to navigate your favorite content, exactly as you want it."),
                headerText = "TECHNOLOGY",
                maxLines = 3,
            )
        }
}
