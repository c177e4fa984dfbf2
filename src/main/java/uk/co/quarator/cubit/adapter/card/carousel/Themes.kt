/*
 * Gathers style resources into one list: the additional themes come first and the base theme is
 * appended last. By default, three vertical variants come before the vertical base theme.
 */
package uk.co.quarator.cubit.adapter.card.carousel

import androidx.annotation.StyleRes
import uk.co.quarator.cubit.adapter.R

class Themes(@StyleRes val baseTheme: Int = R.style.CubitTheme_Vertical,
             @StyleRes vararg val additionalThemes: Int = intArrayOf(

                     R.style.CubitTheme_Vertical_Audio,
                     R.style.CubitTheme_Vertical_Video,
                     R.style.CubitTheme_Vertical_PhotoGallery
             )) {
    val all: List<Int> = additionalThemes.plus(baseTheme).toList()
}
