/*
 * Defines four sample IconTextRowData instances and supplies them, each with a caption, as the
 * preview values for the icon text row. The samples live in the companion object so other preview
 * code can read them by name without creating this class. The values property wraps them in
 * CaptionedContent in a fixed order.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import uk.co.quarator.appcore.renderer.component.icontextrow.datatypes.IconTextRowData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

@Suppress("MagicNumber")
internal class IconTextRowPreviewData: PreviewData<IconTextRowData>() {

    /**
     * IconTextRowPreviewProvider reads shortTextRowData and longTextRowData from here directly, so
     * renaming them breaks that file.
     */
    companion object {
        /**
         * Baseline sample: short text and a local vector icon. All four samples share the same
         * single url payload and Spacing.None on both axes, so they differ only in text and icon.
         */
        val shortTextRowData = IconTextRowData(
            text = "Football",
            icon = ImageType.LocalImage.LocalVector(Icons.Default.Place, "Place"),
            link = Link(
                listOf(
                    Payload("url", "www.news.example")
                )
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )

        /**
         * Identical to shortTextRowData except for the text, so comparing the two shows only the
         * effect of text length.
         */
        val longTextRowData = IconTextRowData(
            text = "This is a very long title for this item and it contains many characters",
            icon = ImageType.LocalImage.LocalVector(Icons.Default.Place, "Place"),
            link = Link(
                listOf(
                    Payload("url", "www.news.example")
                )
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )

        /**
         * Replaces the local vector with a RemoteImage. The urlTemplate is passed as written, and
         * aspectRatio is left null.
         */
        val remoteIconRowData = IconTextRowData(
            text = "Manchester United",
            icon = ImageType.RemoteImage(
                urlTemplate = "https://static.assets.example/core/website/assets/static/sport/football/manchester-united.80f391574c.svg",
                aspectRatio = null
            ),
            link = Link(
                listOf(
                    Payload("url", "www.news.example")
                )
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )

        /**
         * ImageType.None covers the case where the row has no icon.
         */
        val noIconRowData = IconTextRowData(
            text = "Rugby",
            icon = ImageType.None,
            link = Link(
                listOf(
                    Payload("url", "www.news.example")
                )
            ),
            verticalOuterSpacing = Spacing.None,
            horizontalOuterSpacing = Spacing.None,
        )
    }

    /**
     * Overrides the PreviewData sequence. sequenceOf yields the four entries in the order written
     * here. The remote-icon and no-icon samples appear only through this sequence, not through the
     * provider.
     */
    override val values =
        sequenceOf(
            CaptionedContent(
                content = shortTextRowData,
                caption = "Icon Text Row - Short Text"
            ),
            CaptionedContent(
                content = longTextRowData,
                caption = "Icon Text Row - Long Text"
            ),
            CaptionedContent(
                content = remoteIconRowData,
                caption = "Icon Text Row - Remote Icon"
            ),
            CaptionedContent(
                content = noIconRowData,
                caption = "Icon Text Row - No Icon"
            )
        )
}
