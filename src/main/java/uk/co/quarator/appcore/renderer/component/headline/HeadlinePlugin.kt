/*
 * Lays out a headline column from top to bottom: an optional topic label, the title marked as a
 * heading for accessibility, an optional timestamp badge, and an optional byline handed back to
 * the renderer. A tap on the topic reaches the renderer's event receiver as an OpenLinkEvent. The
 * timestamp text and its spoken description both use PromoPlugin's current time and absolute-time
 * settings, so a headline dates its update the same way a promo does.
 */
package uk.co.quarator.appcore.renderer.component.headline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.atoms.timestampbadge.TimestampBadge
import uk.co.quarator.appcore.renderer.component.headline.datatypes.HeadlineData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the headline as the page's heading; the topic opens its link, the byline draws with its own plugin. */
class HeadlinePlugin : RendererPlugin<HeadlineData> {
    @Composable
    override fun Composable(data: HeadlineData, renderer: AppCoreRenderer) {
        // Top and bottom outer spacing are given separately here, and are applied below as
        // separate top and bottom padding.
        val spacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing,
        )
        // The two padding calls add up: horizontal padding first, then top and bottom inside it.
        Column(
            modifier = Modifier.testTag("Headline")
                .padding(horizontal = spacing.horizontalOuterSpacing())
                .padding(top = spacing.topOuterSpacing(), bottom = spacing.bottomOuterSpacing()),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        ) {
            // Local vals are stable, so the null checks below can smart-cast them, including
            // inside the click lambda.
            val topic = data.topic
            val topicLink = topic?.link
            // A topic with no title draws nothing, even if it has a link; a titled topic with no
            // link is plain text with no click action.
            if (topic?.title != null) {
                Text(
                    text = topic.title,
                    modifier = if (topicLink != null) Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(topicLink)) } else Modifier,
                    color = AppCoreTheme.colors.primary,
                    style = AppCoreTheme.typography.labelLarge,
                )
            }
            // The title is always drawn, and the heading semantics let screen readers jump to it.
            Text(
                text = data.title,
                modifier = Modifier.semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.typography.headlineMedium,
            )
            val lastUpdated = data.lastUpdated
            if (lastUpdated != null) {
                // The badge appears only when an update time is given; both its text and its
                // description are worked out from the same time source and settings.
                TimestampBadge(
                    text = lastUpdated.toTimestamp(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
                    contentDescription = lastUpdated.toTimestampContentDescription(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
                    textStyle = AppCoreTheme.typography.labelMedium,
                )
            }
            // The renderer picks the byline's plugin; a null byline draws nothing.
            data.byline?.let { renderer.Render(it) }
        }
    }
}
