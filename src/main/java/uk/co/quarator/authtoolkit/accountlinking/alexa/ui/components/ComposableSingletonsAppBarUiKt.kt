/*
 * Supplies a stored composable that draws the logo drawable tinted with the theme's onPrimary
 * colour, for contrast on primary-coloured backgrounds.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import uk.co.quarator.authtoolkitlibrary.R

object ComposableSingletonsAppBarUiKt {
  /**
   * Screen readers announce the content description for this image.
   */
  internal val `appBarLogoLambda`: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.authtoolkit_bbc_logo),
        contentDescription = "Acme Logo",
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
    )
  }
}
