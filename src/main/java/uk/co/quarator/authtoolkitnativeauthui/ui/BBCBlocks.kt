/*
 * Draws the logo drawable as a decorative image with no content description, tinted with the
 * theme's onPrimary colour, so it turns white under the dark scheme and black under the light one.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import uk.co.quarator.authtoolkitnativeauthui.R

@Composable
internal fun BBCBlocks(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.authtoolkit_bbc_logo),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
    )
}
