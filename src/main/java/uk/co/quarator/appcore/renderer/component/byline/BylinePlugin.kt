/*
 * Turns a BylineData into one Compose row for the renderer. The row is padded by the outer spacing
 * from CellSpacing. When the format carries a link, the row also gets a click modifier that sends
 * an OpenLinkEvent to the renderer's event receiver. A single contributor gets an optional round,
 * cropped picture and then a column of name and optional role. Several contributors share one
 * comma-separated line. When there is a link, exactly one text line ends with the " ›" chevron.
 */
package uk.co.quarator.appcore.renderer.component.byline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData
import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData.BylineFormat
import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData.BylineFormat.SingleContributor.ChevronPosition
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the byline; a linked byline opens its link on a tap and ends its linked line with a chevron. */
class BylinePlugin : RendererPlugin<BylineData> {
    @Composable
    override fun Composable(data: BylineData, renderer: AppCoreRenderer) {
        // link is read from the sealed base, so both formats share the same click handling and
        // chevron rule.
        val format = data.bylineFormat
        val link = format.link
        // With no link the plain Modifier is used, so the row takes no taps.
        val click = if (link != null) Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) } else Modifier
        // Padding comes before then(click), so the clickable area is the padded-in content and the
        // outer spacing does not respond to taps.
        Row(
            modifier = Modifier
                .testTag("Byline")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing())
                .then(click),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (format) {
                is BylineFormat.SingleContributor -> {
                    // The picture and its spacer are drawn together, so a contributor without
                    // imageUrl leaves no gap before the text.
                    if (format.imageUrl != null) {
                        Image(
                            url = format.imageUrl,
                            altText = null,
                            aspectRatio = AppCoreTheme.aspectRatios.square,
                            widths = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(AppCoreTheme.sizes.iconCustomLargeS).clip(CircleShape),
                        )
                        Spacer(Modifier.width(AppCoreTheme.spacing.static1))
                    }
                    Column {
                        // The name carries the chevron when there is a link and either there is no
                        // role line to carry it or chevronPosition is Name. For example, a link
                        // with role null gives "Name ›" even when the position is Role. A link
                        // with role "Editor" and position Role leaves the name bare.
                        val nameChevron = link != null && (format.role == null || format.chevronPosition == ChevronPosition.Name)
                        Text(
                            text = format.name + if (nameChevron) " ›" else "",
                            color = AppCoreTheme.colors.onSurface,
                            style = AppCoreTheme.typography.labelLarge,
                        )
                        // The role line gets the chevron exactly when there is a link and the name
                        // did not take it. This keeps the chevron on one line only.
                        if (format.role != null) {
                            Text(
                                text = format.role + if (link != null && !nameChevron) " ›" else "",
                                color = AppCoreTheme.colors.onSurfaceVariant,
                                style = AppCoreTheme.typography.labelMedium,
                            )
                        }
                    }
                }
                is BylineFormat.MultipleContributors -> Text(
                    text = format.names.joinToString(", ") + if (link != null) " ›" else "",
                    color = AppCoreTheme.colors.onSurface,
                    style = AppCoreTheme.typography.labelLarge,
                )
            }
        }
    }
}
