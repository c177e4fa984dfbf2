/*
 * Makes a frame layout's height follow its own width at a fixed aspect ratio, which defaults to
 * 16:9. onMeasure works out the height from that ratio. setAspectRatio changes the ratio and asks
 * for a new layout only when the value actually changes.
 */
package uk.co.quarator.cubit.view.videowall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

internal class FixedRatioFrameLayout : FrameLayout {
    private var aspectRatio = ASPECT_RATIO_16_9

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    /**
     * Width comes from the parent spec whatever its mode, and height is that width divided by the
     * ratio and rounded. For example, 1600 wide at 16:9 gives 900. Both values are passed down as
     * EXACTLY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = Math.round(width * (1 / aspectRatio))

        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

    fun setAspectRatio(aspectRatio: Float) {
        // A repeated equal ratio skips requestLayout, so it causes no extra measure pass.
        if (aspectRatio != this.aspectRatio) {
            this.aspectRatio = aspectRatio
            requestLayout()
            invalidate()
        }
    }

    companion object {
        private const val ASPECT_RATIO_16_9 = 16F / 9
    }
}
