package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.jakewharton.rxrelay2.PublishRelay

/**
* A [ClickableSpan] but with a user provided [payload], an associated relay
* where it emits a click on the span, and optional [styling] applied to the
* link text draw state.
*/
class MarkupClickableSpan(val payload: Any) : ClickableSpan() {
    /**
     * Each span owns its relay, and every click emits this span itself.
     */
    val relay = PublishRelay.create<MarkupClickableSpan>()
    var styling: Styling? = null

    override fun onClick(widget: View?) {
        relay.accept(this)
    }

    /**
    * Mutates [ds] to reflect the state to be drawn. When [styling] is set, the
    * underline color and weight are applied through reflection, falling back to
    * a plain underline when that fails.
    */
    override fun updateDrawState(ds: TextPaint) {
        // Super applies the default link colour and underline first; the styling branch then
        // replaces the underline.
        super.updateDrawState(ds)
        val currentStyling = styling
        if (currentStyling != null) {
            try {
                // Turns off the plain underline so only the reflective colour-and-weight underline
                // is drawn; both catch branches turn it back on.
                ds.isUnderlineText = false
                // setUnderlineText(int, float) is not public API, so it may be missing or
                // inaccessible; failures from both lookup and invocation are caught.
                ds.javaClass.getMethod(
                        "setUnderlineText",
                        Int::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType)
                        .invoke(ds, currentStyling.color, currentStyling.weight)
            } catch (thrown: ReflectiveOperationException) {
                ds.isUnderlineText = true
            } catch (thrown: RuntimeException) {
                ds.isUnderlineText = true
            }
        }
    }

    data class Styling(@ColorInt val color: Int, val weight: Float)
}
