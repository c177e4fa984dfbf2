/*
 * Stacks the reason, in the error colour, over the planned day and date, both centred. The
 * kick-off time is dropped by handing PreEventTextComponent a copy of the fixture with its time
 * set to null.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appcore.renderer.R
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** A match not played: why (postponed or cancelled) over the day and date it was set for. */
@Composable
fun ReasonForNotPlayedContainer(gameStatus: GameStatus.NotPlayed, modifier: Modifier, fixtureStartTime: FixtureDateTime) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The when covers both sealed NotPlayed subclasses with no else, so a new subclass will
        // not compile here until it has a string.
        val reason = when (gameStatus) {
            GameStatus.NotPlayed.Postponed -> R.string.appcore_match_postponed
            GameStatus.NotPlayed.Cancelled -> R.string.appcore_match_cancelled
        }
        ReasonsNotPlayedTextComponent(Modifier, stringResource(reason), AppCoreTheme.typography.titleSmall)
        // labelMedium makes the date smaller than in the pre-event view; the titleLarge time style
        // goes unused, since the time is always null here.
        PreEventTextComponent(Modifier, fixtureStartTime.copy(time = null), AppCoreTheme.typography.labelMedium, AppCoreTheme.typography.titleLarge)
    }
}
