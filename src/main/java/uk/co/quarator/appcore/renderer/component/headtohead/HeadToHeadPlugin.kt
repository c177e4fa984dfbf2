package uk.co.quarator.appcore.renderer.component.headtohead

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * Draws one card a match in the model's colour mode: competition and date above, the two sides
 * with their scores (once the match has begun; the winner in bold); a card with a link opens it.
 */
class HeadToHeadPlugin : RendererPlugin<HeadToHeadData> {
    @Composable
    override fun Composable(data: HeadToHeadData, renderer: AppCoreRenderer) {
        ApplyServiceTheme(AppCoreTheme.currentService, data.colourMode) {
            Column(
                modifier = Modifier.testTag("HeadToHead")
                    .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
                verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
            ) {
                data.matches.forEach { match -> MatchCard(match, renderer) }
            }
        }
    }

    @Composable
    private fun MatchCard(match: HeadToHeadData.Match, renderer: AppCoreRenderer) {
        val link = match.link
        val label = match.accessibilityLabel
        Card(
            modifier = Modifier.fillMaxWidth()
                .then(if (link != null) Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) } else Modifier)
                .then(if (label != null) Modifier.clearAndSetSemantics { contentDescription = label } else Modifier),
        ) {
            Column(Modifier.padding(AppCoreTheme.spacing.static15), verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static05)) {
                val heading = listOfNotNull(match.competition, match.dateLabel).joinToString(" · ")
                if (heading.isNotEmpty()) {
                    Text(heading, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.labelMedium)
                }
                val showScores = match.status == HeadToHeadData.Status.MidEvent || match.status == HeadToHeadData.Status.PostEvent
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TeamName(match.team1, TextAlign.Start, Modifier.weight(1f))
                    Text(
                        text = if (showScores) "${match.team1.score.orEmpty()} - ${match.team2.score.orEmpty()}" else "v",
                        modifier = Modifier.padding(horizontal = AppCoreTheme.spacing.static1),
                        color = AppCoreTheme.colors.onSurface,
                        style = AppCoreTheme.typography.titleMedium,
                    )
                    TeamName(match.team2, TextAlign.End, Modifier.weight(1f))
                }
            }
        }
    }

    @Composable
    private fun TeamName(team: HeadToHeadData.Team, align: TextAlign, modifier: Modifier) {
        Text(
            text = team.name,
            modifier = modifier,
            color = AppCoreTheme.colors.onSurface,
            style = AppCoreTheme.typography.bodyLarge,
            fontWeight = if (team.isWinner) FontWeight.Bold else null,
            textAlign = align,
        )
    }
}
