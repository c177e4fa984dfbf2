package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import uk.co.quarator.appcore.renderer.atoms.image.subatoms.FallbackImageContainer
import uk.co.quarator.appcore.renderer.atoms.image.subatoms.LoadedImage
import uk.co.quarator.appcore.renderer.atoms.modifiers.aspectRatioOptional
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * A general-purpose image composable that draws [content] behind a loaded image
 * inside a container box.
 *
 * **Fallback behaviour:** if [url] is null or blank, or in inspection mode, the
 * default [content] shows the fallback container.
 *
 * @param url The source image URL. Null or blank shows the fallback by default.
 * @param altText Text label forwarded to the loaded image.
 * @param aspectRatio Width/height ratio forwarded to the loaded image. Also the
 *   default for [ratio].
 * @param widths Width hints forwarded to the loaded image.
 * @param modifier Modifier applied to the loaded image.
 * @param contentScale Controls how the loaded image is fitted into the container.
 * @param boxModifier Modifier applied to the outer container box.
 * @param ratio Optional override for the container aspect ratio. If null, falls
 *   back to [aspectRatio].
 * @param painter Placeholder painter; a solid surface colour, or none in
 *   inspection mode.
 * @param showFallback Whether the default [content] shows the fallback container.
 * @param content Content drawn inside the container before the loaded image.
 * @param onLoadError Optional callback forwarded to the loaded image.
 */
@Composable
fun Image(
  url: String?,
  altText: String?,
  aspectRatio: Float?,
  widths: List<Int>?,
  contentScale: ContentScale,
  modifier: Modifier = Modifier,
  boxModifier: Modifier = Modifier,
  ratio: Float? = aspectRatio,
  painter: Painter? =
      if (LocalInspectionMode.current) {
        // In inspection mode no placeholder painter is passed, and the theme colour is never read.
        null
      } else {
        ColorPainter(AppCoreTheme.colors.surfaceContainer)
      },
  showFallback: Boolean = LocalInspectionMode.current || url.isNullOrBlank(),
  content: @Composable BoxScope.() -> Unit = {
    FallbackImageContainer(showFallback = showFallback)
  },
  onLoadError: (() -> Unit)? = null,
) {
  // ratio defaults to aspectRatio, so the container and the loaded image share one ratio unless a
  // caller overrides it.
  Box(
    modifier = boxModifier.aspectRatioOptional(ratio),
    contentAlignment = Alignment.Center,
  ) {
    // Box stacks children in call order, so this content is drawn first and the loaded image is
    // drawn on top of it.
    content()
    // The same url is passed on even when showFallback is true. showFallback is read only by the
    // default content, so a custom content ignores it.
    LoadedImage(
      url = url,
      altText = altText,
      aspectRatio = aspectRatio,
      widths = widths,
      contentScale = contentScale,
      painter = painter,
      modifier = modifier,
      onLoadError = onLoadError,
    )
  }
}
