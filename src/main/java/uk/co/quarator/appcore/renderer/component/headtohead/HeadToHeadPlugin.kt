/*
 * Turns the match list into a vertical stack inside the service theme switched to the model's
 * colour mode, writing each match's competition name above its card when it has one. Cards get no
 * sport logo here. A tap on a card with a link goes back through the renderer's event receiver as
 * an OpenLinkEvent; a card without a link has no click action.
 */
package uk.co.quarator.appcore.renderer.component.headtohead

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.component.headtohead.elements.HeadToHeadCardContainer
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/** Draws one card a match, its competition above it, in the model's colour mode; a card with a link opens it. */
class HeadToHeadPlugin : RendererPlugin<HeadToHeadData> {
    @Composable
    override fun Composable(data: HeadToHeadData, renderer: AppCoreRenderer) {
        // The theme wraps the whole column, so every label and card picks up the model's colour
        // mode.
        ApplyServiceTheme(AppCoreTheme.currentService, data.colourMode) {
            // CellSpacing takes the horizontal outer spacing, then the vertical, by position here.
            Column(
                modifier = Modifier.testTag("HeadToHead")
                    .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
                verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
            ) {
                // The competition text and its card are siblings in the same column, so static1
                // spacing falls between a label and its card as well as between one match and the
                // next.
                data.matches.forEach { match ->
                    if (match.competition != null) {
                        Text(match.competition, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.labelMedium)
                    }
                    // With a label, clearAndSetSemantics replaces everything inside the card
                    // (names, scores, status) with that one description; without one, screen
                    // readers read the card's parts in turn.
                    val label = match.accessibilityLabel
                    // sportLogo is always null here, so the card's right column starts with the
                    // status or kick-off.
                    HeadToHeadCardContainer(
                        homeTeam = match.homeTeam,
                        awayTeam = match.awayTeam,
                        gameStatus = match.gameStatus,
                        fixtureStartTime = match.fixtureStartTime,
                        sportLogo = null,
                        onDeepLinkClicked = { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) },
                        link = match.link,
                        modifier = if (label != null) Modifier.clearAndSetSemantics { contentDescription = label } else Modifier,
                    )
                }
            }
        }
    }
}
