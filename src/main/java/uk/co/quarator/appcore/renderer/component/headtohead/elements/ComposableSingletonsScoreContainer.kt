/*
 * Offers four ScoreContainer samples as stored composable lambdas, covering each pairing of
 * TeamStatus Win or Lose with GameStatus MidEvent or PostEvent.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus

internal object ComposableSingletonsScoreContainer {
    /**
     * The vals are declared in a different order from the private functions, but each name matches
     * its function; for example, winPostScoreContent calls winPostScorePreview.
     */
    val winMidScoreContent = @Composable { winMidScorePreview() }

    val loseMidScoreContent = @Composable { loseMidScorePreview() }

    val winPostScoreContent = @Composable { winPostScorePreview() }

    val losePostScoreContent = @Composable { losePostScorePreview() }

    @Composable
    private fun winMidScorePreview() {
        // Every sample passes the same score strings "1" and "0", so only the status pair differs
        // between previews; for example, loseMidScorePreview pairs Lose with MidEvent.
        ScoreContainer("1", "0", TeamStatus.Win, GameStatus.MidEvent)
    }

    @Composable
    private fun losePostScorePreview() {
        ScoreContainer("1", "0", TeamStatus.Lose, GameStatus.PostEvent)
    }

    @Composable
    private fun loseMidScorePreview() {
        ScoreContainer("1", "0", TeamStatus.Lose, GameStatus.MidEvent)
    }

    @Composable
    private fun winPostScorePreview() {
        ScoreContainer("1", "0", TeamStatus.Win, GameStatus.PostEvent)
    }
}
