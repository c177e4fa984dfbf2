package uk.co.quarator.appcore.renderer.component.topicsupsell.elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The upsell's picture from the app's drawables; decorative, so it has no description. */
@Composable
internal fun DrawableImage(
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(imageResId),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
