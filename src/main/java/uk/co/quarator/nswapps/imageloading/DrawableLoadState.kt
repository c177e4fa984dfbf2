/*
 * Pairs a ready-made placeholder drawable with an optional thumbnail URL.
 */
package uk.co.quarator.nswapps.imageloading

import android.graphics.drawable.Drawable

data class DrawableLoadState(
    override val placeholder: Drawable,
    override val thumbnailUrl: String? = null
) : ImageLoader.LoadState
