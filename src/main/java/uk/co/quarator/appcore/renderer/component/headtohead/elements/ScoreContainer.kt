package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * A side's score, its penalty score in brackets after it when given; the winning side's score is
 * bold once the match is over, and a side behind is shown in the quieter colour.
 */
@Composable
fun ScoreContainer(score: String?, penaltyScore: String?, status: TeamStatus, gameStatus: GameStatus) {
    val over = gameStatus == GameStatus.PostEvent
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = score.orEmpty(),
            color = if (status == TeamStatus.Lose) AppCoreTheme.colors.onSurfaceVariant else AppCoreTheme.colors.onSurface,
            style = AppCoreTheme.typography.titleLarge,
            fontWeight = if (over && status == TeamStatus.Win) FontWeight.Bold else null,
        )
        if (penaltyScore != null) {
            Text("($penaltyScore)", color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.labelMedium)
        }
    }
}
