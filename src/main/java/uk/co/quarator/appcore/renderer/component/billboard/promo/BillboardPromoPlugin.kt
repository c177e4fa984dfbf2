/*
 * Draws the billboard in the current service's dark theme as one clickable column. Each link in it
 * is turned into an OpenLinkEvent for the renderer's event receiver. The nested BillboardTheme
 * resolves its colours, type and spaces from whichever theme is active when they are read.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardVignetteType
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive.LocalResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeSize
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * Draws the billboard: its picture (darkened towards the text when it has a vignette), then kicker,
 * badge, headline, sub-text, topic and call to action. The billboard, its topic and its call to
 * action each open their own link.
 */
class BillboardPromoPlugin : RendererPlugin<BillboardPromoData> {
    /**
     * The billboard's own theme: its elements are drawn in the current service's dark colours, and
     * read their colours, text styles and spaces from here.
     */
    object BillboardTheme {
        /**
         * BillboardTheme { ... } forces ColourMode.Dark on the current service, whatever the
         * surrounding colour mode is.
         */
        @Composable
        operator fun invoke(content: @Composable () -> Unit) {
            ApplyServiceTheme(AppCoreTheme.currentService, ColourMode.Dark, content)
        }

        /**
         * primary comes from the active theme. black is Color.Black in every mode.
         */
        val colours: Colours
            @Composable get() = Colours(primary = AppCoreTheme.colors.primary, constantColours = ConstantColours(black = Color.Black))

        /**
         * The caption style is the active theme's bodySmall.
         */
        val typographies: Typographies
            @Composable get() = Typographies(caption = AppCoreTheme.typography.bodySmall)

        /** Steps of 4 dp. */
        val spaces: Spaces
            /**
             * The values come from the active theme's static1 and static15 spacings.
             */
            @Composable get() = Spaces(space_2x = AppCoreTheme.spacing.static1, space_3x = AppCoreTheme.spacing.static15)

        class Colours(val primary: Color, val constantColours: ConstantColours)

        class ConstantColours(val black: Color)

        class Typographies(val caption: TextStyle)

        /**
         * The underscored property names trip the naming lint, hence the suppression.
         */
        @Suppress("PropertyName")
        class Spaces(val space_2x: Dp, val space_3x: Dp)
    }

    /**
     * Handles a single BillboardPromoData for the renderer.
     */
    @Composable
    override fun Composable(data: BillboardPromoData, renderer: AppCoreRenderer) {
        // The plugin does not navigate itself. Each link, whether for the billboard, the topic or
        // the call to action, is passed to the renderer's event receiver.
        val open = { link: uk.co.quarator.appcore.renderer.shared.datatypes.Link -> renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) }
        // The side spacing switches when the responsive layout is expanded. The top and bottom
        // spacing come straight from the data.
        val spacing = CellSpacing(
            horizontalOuterSpacing = data.billboardHorizontalSpacing.spacing(LocalResponsiveLayout.current.isExpanded),
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing,
        )
        // Because the column is built inside BillboardTheme, every AppCoreTheme colour read below
        // is a dark-mode colour.
        BillboardTheme {
        // Padding comes before the background and the click, so the outer margins are neither
        // painted nor clickable. A tap anywhere else in the column opens the billboard's link.
        Column(
            modifier = Modifier.testTag("BillboardPromo")
                .padding(horizontal = spacing.horizontalOuterSpacing())
                .padding(top = spacing.topOuterSpacing(), bottom = spacing.bottomOuterSpacing())
                .background(AppCoreTheme.colors.surface)
                .clickable { open(data.link) },
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        ) {
            // Without an image source, no picture is drawn and the column starts with the kicker
            // or badge.
            val source = data.image?.source
            if (source != null) {
                // The Box lets the vignette sit on top of the picture.
                Box {
                    // The picture is always cropped to 16:9 across the full width, whatever the
                    // source's own shape.
                    Image(
                        url = source.url,
                        altText = data.image.contentDescription,
                        aspectRatio = AppCoreTheme.aspectRatios.w16h9,
                        widths = source.supportedWidths,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The gradient runs from transparent at the top to the surface colour at the
                    // bottom. matchParentSize makes it cover the picture exactly without changing
                    // the Box's size.
                    if (data.billboardVignetteType == BillboardVignetteType.WithVignette) {
                        Box(Modifier.matchParentSize().background(Brush.verticalGradient(listOf(Color.Transparent, AppCoreTheme.colors.surface))))
                    }
                }
            }
            // The kicker is drawn only when present, in the primary colour.
            if (data.kicker != null) {
                Text(data.kicker, color = AppCoreTheme.colors.primary, style = AppCoreTheme.typography.labelLarge)
            }
            // The badge is always drawn in the large style.
            data.titleBadge?.let { TitleBadge(it.type, it.title, TitleBadgeSize.Large) }
            // The headline is marked as a heading so screen readers can jump to it.
            Text(
                text = data.text,
                modifier = Modifier.semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.typography.headlineSmall,
            )
            // The sub-text is drawn only when present, in the muted colour.
            if (data.subText != null) {
                Text(data.subText, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
            }
            // Local copies of the topic and its link let the null checks below smart-cast them.
            val topic = data.topic
            val topicLink = topic?.link
            // The topic is shown only when it has a title. Without a link it is plain text, and
            // tapping it opens the billboard's link.
            if (topic?.title != null) {
                Text(
                    text = topic.title,
                    modifier = if (topicLink != null) Modifier.clickable { open(topicLink) } else Modifier,
                    color = AppCoreTheme.colors.onSurfaceVariant,
                    style = AppCoreTheme.typography.labelMedium,
                )
            }
            // A local copy of the call to action lets the null check smart-cast it for the click
            // lambda.
            val cta = data.cta
            if (cta != null) {
                // The button handles its own click, so tapping it opens only the call to action's
                // link. align keeps it at the start edge.
                Button(onClick = { open(cta.link) }, modifier = Modifier.align(Alignment.Start)) { Text(cta.text) }
            }
        }
        }
    }
}
