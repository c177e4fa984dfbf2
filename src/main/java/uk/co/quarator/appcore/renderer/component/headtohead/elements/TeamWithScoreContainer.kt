package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.Team

/** One row of the card: the side, and its score at the end once the match has begun. */
@Composable
fun TeamWithScoreContainer(team: Team, gameStatus: GameStatus, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TeamContainer(team.name, team.logo, Modifier.weight(1f))
        if (gameStatus.showsScores) ScoreContainer(team.score, team.penaltyScore, team.status, gameStatus)
    }
}
