/*
 * Holds stored composable lambdas that render AlexaLandingPageUI inside a Box padded 12dp
 * horizontally, then place that inside a Material Surface.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

object ComposableSingletonsAlexaLandingPageUIKt {
  internal val `landingPageLambda`: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
      // The page gets a new remembered nav controller and empty callbacks, so actions it raises,
      // including the two-string one, change nothing.
      AlexaLandingPageUI(
          Modifier,
          rememberNavController(),
          {
            // No op
          },
          { _: String, _: String ->
            // No op
          },
      )
    }
  }

  /**
   * The Surface's content is the landing-page lambda above, so that one must stay declared.
   */
  internal val `surfaceLambda`: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsAlexaLandingPageUIKt.`landingPageLambda`)
  }
}
