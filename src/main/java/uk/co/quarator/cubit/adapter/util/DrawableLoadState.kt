/*
 * Image load state with a ready-made placeholder drawable and an optional thumbnail URL.
 */
package uk.co.quarator.cubit.adapter.util

import android.graphics.drawable.Drawable

import uk.co.quarator.cubit.adapter.ImageLoader

data class DrawableLoadState(
        override val placeholder: Drawable,
        override val thumbnailUrl: String? = null
) : ImageLoader.LoadState
