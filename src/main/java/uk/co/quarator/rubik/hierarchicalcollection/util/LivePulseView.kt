/*
 * Image view that runs the animated live drawable only while attached to a window, starting it on
 * attach and stopping it on detach.
 */
package uk.co.quarator.rubik.hierarchicalcollection.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import kotlin.jvm.JvmOverloads

import uk.co.quarator.rubik.hierarchicalcollection.R

@SuppressLint("ViewConstructor")
internal class LivePulseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * AnimatedVectorDrawableCompat.create returns null when the resource cannot be loaded; the
     * null-safe calls then leave the view empty and skip start and stop.
     */
    private val drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.live)

    init {
        setImageDrawable(drawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        drawable?.start()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        drawable?.stop()
    }

}
