/*
 * Two composable lambdas each call a function that builds a fixed Team and passes it, with
 * GameStatus.MidEvent, to TeamWithScoreContainer. The two samples share status Win, score and
 * penalty score, and differ only in name, so any difference between them comes from name length
 * alone.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.Team
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus

internal val newcastleLambda: @Composable () -> Unit = {
    NewcastleTeamWithScoreContainer()
}

internal val longNameLambda: @Composable () -> Unit = {
    LongNameTeamWithScoreContainer()
}

@Composable
fun NewcastleTeamWithScoreContainer() {
    // Score and penaltyScore are passed as strings, not numbers, and logo is null in both samples.
    TeamWithScoreContainer(
        team = Team(
            name = "Newcastle United",
            logo = null,
            status = TeamStatus.Win,
            score = "2",
            penaltyScore = "2"
        ),
        gameStatus = GameStatus.MidEvent
    )
}

@Composable
fun LongNameTeamWithScoreContainer() {
    TeamWithScoreContainer(
        team = Team(
            name = "Really Long Inverness Caledonian Thistle Football Club",
            logo = null,
            status = TeamStatus.Win,
            score = "2",
            penaltyScore = "2"
        ),
        gameStatus = GameStatus.MidEvent
    )
}
