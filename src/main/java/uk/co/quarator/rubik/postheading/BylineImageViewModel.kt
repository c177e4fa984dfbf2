/*
 * A byline image plus the optional widths its URL may be sized to.
 */
package uk.co.quarator.rubik.postheading

import java.util.ArrayList
import uk.co.quarator.rubik.plugin.util.Diffable

data class BylineImageViewModel(val image: Image, val supportedImageWidths: ArrayList<Int>?) : Diffable
