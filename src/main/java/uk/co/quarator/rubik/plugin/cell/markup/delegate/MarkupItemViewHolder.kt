/*
 * Binds a view holder's text and wires each clickable span's relay to an intent observer.
 * Subscriptions are kept in one composite that is cleared on every bind and on unbind.
 * ViewComponents lets the spannable builder and movement methods be swapped out, and
 * AndroidViewComponents uses the platform classes.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.text.SpannableStringBuilder
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

/**
 * Binds markup text to [layout] and forwards clicks on its [MarkupClickableSpan]s
 * as intents created by [intentFactory].
 */
class MarkupItemViewHolder<Intent>(
        val layout: TextView,
        private val intentFactory: (MarkupClickableSpan) -> Intent,
        private val viewComponents: ViewComponents = AndroidViewComponents(),
        private val styling: MarkupClickableSpan.Styling? = layout.clickableSpanStyling()
) : RecyclerView.ViewHolder(layout) {
    /**
     * Holds subscriptions for the current text only; clear disposes them but leaves the composite
     * usable for later binds.
     */
    private val disposables = CompositeDisposable()

    fun bind(text: CharSequence, observer: Observer<Intent>) {
        // Clearing first stops spans from previously bound text from emitting to the observer.
        disposables.clear()
        viewComponents.spannableStringBuilder(text).also { spannable ->
            val spans = spannable.getSpans(0, text.length, MarkupClickableSpan::class.java)
            spans.forEach { span ->
                span.styling = styling
                subscribeSpan(span, observer)
            }
            layout.text = spannable
            // Link movement is needed for span clicks to register; text without spans gets arrow
            // key movement.
            layout.movementMethod = when {
                spans.isNotEmpty() ->
                    viewComponents.linkMovementMethod()
                else ->
                    viewComponents.arrowKeyMovementMethod()
            }
        }
    }

    fun unbind() = disposables.clear()

    private fun subscribeSpan(span: MarkupClickableSpan, observer: Observer<Intent>) {
        disposables.add(
                span.relay
                        .subscribe { clicked -> observer.onNext(intentFactory(clicked)) }
        )
    }

    interface ViewComponents {
        fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder
        fun linkMovementMethod(): MovementMethod
        fun arrowKeyMovementMethod(): MovementMethod
    }

    class AndroidViewComponents: ViewComponents {
        override fun spannableStringBuilder(text: CharSequence) = SpannableStringBuilder(text)
        override fun linkMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()
        override fun arrowKeyMovementMethod(): MovementMethod = ArrowKeyMovementMethod.getInstance()
    }
}
