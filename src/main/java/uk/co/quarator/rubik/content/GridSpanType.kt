package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @span is on a scale where the span types are sizes out of 12.
 */
@Parcelize
enum class GridSpanType(val span: Int) : Parcelable {
    /**
     * Span is out of 12, so Half(6) covers 6/12 of the width.
     */
    Full(12), Half(6), OneThird(4), Quarter(3);

    companion object {
        /**
         * The incoming value is a fraction of the total width of the container/screen.
         * The widths available as fractions are [ 1/4, 1/3, 1/2 ].
         * Map these to the appropriate span type; any other value maps to Full.
         */
        fun fromPercentage(spanFactor: Float): GridSpanType {
            // Exact float equality: 0.33f is not 1f/3f and falls through to Full, as does 1.0f.
            return when {
                spanFactor == 1.0f / 2.0f -> Half
                spanFactor == 1.0f / 3.0f -> OneThird
                spanFactor == 1.0f / 4.0f -> Quarter
                else -> Full
            }
        }
    }
}
