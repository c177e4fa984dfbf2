/*
 * Gives byline image loads no thumbnail URL and a solid-colour placeholder from resources.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.view

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat

import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.postheading.R

class BylineImageLoadState(
    val context: Context
) : ImageLoader.LoadState {

    override val thumbnailUrl: String?
        get() = null

    /**
     * Built lazily on first read, then reused for this instance.
     */
    override val placeholder: ColorDrawable by lazy { ColorDrawable(ContextCompat.getColor(context, R.color.cubit_bbc_stone_light)) }
}
