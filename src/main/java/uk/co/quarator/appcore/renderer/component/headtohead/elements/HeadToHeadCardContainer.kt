/*
 * Builds one card as a row: a left column with the home and away rows, a vertical divider, and a
 * right column with an optional sport logo over a status block. The status block is chosen from
 * gameStatus: a match not played shows its reason over its planned date, PreEvent shows the
 * kick-off, Suspended and Abandoned show their label in the error colour, and live or full time
 * show theirs in the primary colour. Whether the side rows show scores follows
 * GameStatus.showsScores.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appcore.renderer.R
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.Team
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * A match card: the two sides with their scores on the left; on the right the kick-off (before the
 * match), why it was not played, or how it stands (live, full time, suspended, abandoned). A card
 * with a link opens it on a tap.
 */
@Composable
fun HeadToHeadCardContainer(
    homeTeam: Team,
    awayTeam: Team,
    gameStatus: GameStatus,
    fixtureStartTime: FixtureDateTime,
    sportLogo: String?,
    onDeepLinkClicked: (AppCoreLink) -> Unit,
    link: AppCoreLink? = null,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its semantics and test tag sit outside the card's own;
    // clickable is added only when there is a link.
    Card(modifier.testTag("HeadToHeadCard").fillMaxWidth().then(if (link != null) Modifier.clickable { onDeepLinkClicked(link) } else Modifier)) {
        // Minimum intrinsic height gives the row a definite height, so the divider, which fills
        // the height it is given, spans the card's content and nothing more.
        Row(Modifier.padding(AppCoreTheme.spacing.static15).height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the team column all the width left after the divider and the status
            // column.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static05)) {
                TeamWithScoreContainer(homeTeam, gameStatus)
                TeamWithScoreContainer(awayTeam, gameStatus)
            }
            // The divider carries static15 on each side, matching the card's inner padding.
            VerticalDivider(Modifier.padding(horizontal = AppCoreTheme.spacing.static15), color = AppCoreTheme.colors.outlineVariant)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (sportLogo != null) {
                    // The positional arguments follow the same order as TeamContainer's named
                    // call: url, no alt text, square ratio, no widths, fitted, static3 square.
                    Image(sportLogo, null, AppCoreTheme.aspectRatios.square, null, ContentScale.Fit, Modifier.size(AppCoreTheme.spacing.static3))
                }
                // state is a string resource id; it is null for PreEvent and for both not-played
                // cases, which the when below must tell apart.
                val state = when (gameStatus) {
                    GameStatus.PreEvent -> null
                    GameStatus.MidEvent -> R.string.appcore_match_live
                    GameStatus.PostEvent -> R.string.appcore_match_full_time
                    GameStatus.Suspended -> R.string.appcore_match_suspended
                    GameStatus.Abandoned -> R.string.appcore_match_abandoned
                    is GameStatus.NotPlayed -> null
                }
                when {
                    // This branch has to come before the null-state one: a postponed or cancelled
                    // match also has a null state and would otherwise show as a normal kick-off.
                    gameStatus is GameStatus.NotPlayed -> ReasonForNotPlayedContainer(gameStatus, Modifier, fixtureStartTime)
                    // Only PreEvent reaches here, because the not-played cases were taken above.
                    state == null -> PreEventTextComponent(Modifier, fixtureStartTime, AppCoreTheme.typography.titleSmall, AppCoreTheme.typography.titleLarge)
                    // Suspended and Abandoned reuse the not-played text, so they show in the error
                    // colour; MidEvent and PostEvent fall to the last branch in the primary
                    // colour.
                    gameStatus == GameStatus.Suspended || gameStatus == GameStatus.Abandoned ->
                        ReasonsNotPlayedTextComponent(Modifier, stringResource(state), AppCoreTheme.typography.titleSmall)
                    else -> Text(stringResource(state), color = AppCoreTheme.colors.primary, style = AppCoreTheme.typography.titleSmall)
                }
            }
        }
    }
}
