/*
 * Shows markup text in a TextView and turns taps on its MarkupClickableSpan entries into intents
 * sent to an observer. Each bind clears old subscriptions, copies the text into a
 * SpannableStringBuilder, styles and subscribes each clickable span, then sets the text. It then
 * chooses link or arrow-key movement depending on whether any clickable span was found. Unbind
 * clears the subscriptions, and ViewComponents lets the builder and movement methods be supplied
 * from outside.
 */
package uk.co.quarator.cubit.adapter.markup

import android.text.SpannableStringBuilder
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

class MarkupItemViewHolder<Intent>(
    val layout: TextView,
    private val intentFactory: (MarkupClickableSpan) -> Intent,
    private val viewComponents: ViewComponents = AndroidViewComponents(),
    private val styling: MarkupClickableSpan.Styling? = layout.clickableSpanStyling()
) : RecyclerView.ViewHolder(layout) {

    /**
     * Holds the span subscriptions from the latest bind until unbind or the next bind clears them.
     */
    private val disposable = CompositeDisposable()

    /**
     * Each span the relay emits (shadowing the parameter) is turned into an intent by
     * intentFactory and passed to the observer; keeping the subscription in disposable lets the
     * next bind or unbind stop it.
     */
    private fun bindToObserver(span: MarkupClickableSpan, observer: Observer<Intent>) = disposable.add(
        span.relay.subscribe { span ->
            observer.onNext(intentFactory(span))
        }
    )

    interface ViewComponents {
        fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder
        fun linkMovementMethod(): MovementMethod
        fun arrowKeyMovementMethod(): MovementMethod
    }

    class AndroidViewComponents : ViewComponents {
        override fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder = SpannableStringBuilder(text)
        override fun linkMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()
        override fun arrowKeyMovementMethod(): MovementMethod = ArrowKeyMovementMethod.getInstance()
    }

    fun bind(text: CharSequence, observer: Observer<Intent>) {
        // Clearing first keeps a recycled holder from forwarding taps from previously bound text.
        disposable.clear()
        val spanString = viewComponents.spannableStringBuilder(text)
        var hasSpanning = false

        // Searches the whole text; with no clickable spans the loop never runs, so hasSpanning
        // stays false.
        spanString.getSpans(0, text.length, MarkupClickableSpan::class.java).forEach { span ->
            span.styling = styling
            bindToObserver(span, observer)
            hasSpanning = true
        }

        layout.text = spanString

        // Clickable spans only get taps under a link movement method; plain text gets arrow-key
        // movement instead.
        if (hasSpanning) {
            layout.movementMethod = viewComponents.linkMovementMethod()
        } else {
            layout.movementMethod = viewComponents.arrowKeyMovementMethod()
        }
    }

    fun unbind() {
        disposable.clear()
    }
}
