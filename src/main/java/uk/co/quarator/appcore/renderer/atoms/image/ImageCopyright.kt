package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
internal fun ImageCopyright(
  modifier: Modifier = Modifier,
  text: String,
) {
  val colors = AppCoreTheme.colors
  val typography = AppCoreTheme.typography
  val spacing = AppCoreTheme.spacing
  // Background comes before padding in the chain, so the on-surface fill also covers the padded
  // margin around the text.
  Box(
    modifier = modifier
        .background(color = colors.onSurface)
        .padding(horizontal = spacing.static2, vertical = spacing.static05)
        ,
    contentAlignment = Alignment.TopStart,
  ) {
    Text(
      text = text,
      color = colors.onPrimary,
      style = typography.bodySmall,
    )
  }
}
