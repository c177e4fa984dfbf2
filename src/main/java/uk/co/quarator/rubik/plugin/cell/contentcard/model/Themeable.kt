/*
 * Exposes a style resource id as the theme, with an empty companion object.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

import androidx.annotation.StyleRes

interface Themeable {

    @get:StyleRes
    val theme: Int

    companion object
}
