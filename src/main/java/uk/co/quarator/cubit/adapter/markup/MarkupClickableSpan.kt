/*
 * A clickable span that carries any payload and emits itself through its own relay when clicked.
 * Optional styling swaps the default underline for a coloured, weighted one set by a reflective
 * TextPaint call.
 */
package uk.co.quarator.cubit.adapter.markup

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.annotation.ColorInt

import com.jakewharton.rxrelay2.PublishRelay

class MarkupClickableSpan(val payload: Any) : ClickableSpan() {
    internal var styling: Styling? = null
    internal val relay = PublishRelay.create<MarkupClickableSpan>()

    override fun onClick(view: View?) {
        relay.accept(this)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        styling?.let {
            // If setUnderlineText(Int, Float) cannot be found or invoked, the catch turns the
            // plain underline back on.
            try {
                ds.isUnderlineText = false
                ds.javaClass.getMethod(
                        "setUnderlineText",
                        Int::class.java,
                        Float::class.java
                ).invoke(ds, it.color, it.weight)
            } catch (t: Throwable) {
                ds.isUnderlineText = true
            }
        }
    }

    data class Styling(@ColorInt val color: Int, val weight: Float)
}
