/*
 * Load state holding a placeholder drawable and an optional thumbnail URL for image loading.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.util

import android.graphics.drawable.Drawable
import uk.co.quarator.cubit.adapter.ImageLoader

data class DrawableLoadState(
        override val placeholder: Drawable,
        override val thumbnailUrl: String?
) : ImageLoader.LoadState
