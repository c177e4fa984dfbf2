/*
 * Image view that shows the live animated vector drawable and runs the animation only while the
 * view is attached to a window, starting it on attach and stopping it on detach.
 */
package uk.co.quarator.rubik.topic.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import uk.co.quarator.rubik.topic.R

class LivePulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * create can return null, so every use goes through a safe call, and the view then shows no
     * image.
     */
    private val pulseDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.live)

    init {
        setImageDrawable(pulseDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseDrawable?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseDrawable?.stop()
    }

}
