package uk.co.quarator.cubit.view.defaultError

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.cubit.view.R

/**
 * Error view with a message and a Retry button, styled from defaultErrorLayoutStyle and falling
 * back to R.style.DefaultErrorLayout.
 */
class DefaultErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.defaultErrorLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultErrorLayout,
            defStyleAttr,
            R.style.DefaultErrorLayout
        )

        // Here LayoutParams is ConstraintLayout.LayoutParams: full width and content height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Inflation must come before the lookups by id, or they return null and the calls on them
        // throw.
        LayoutInflater.from(context).inflate(
            R.layout.cubit_default_error,
            this
        )

        (findViewById<TextView>(R.id.error_message)).apply {
            // getString returns null when the attribute is unset, which leaves the message empty.
            text = typedArray.getString(R.styleable.DefaultErrorLayout_errorMessageText)
        }

        (findViewById<TextView>(R.id.error_message)).apply {
            // Unset color falls back to 0, which is transparent.
            setTextColor(typedArray.getColor(
                R.styleable.DefaultErrorLayout_errorMessageTextColor, 0))
        }

        typedArray.recycle()
    }

    /**
     * Sets the error message text to the given string
     * @param text The error message as a string
     */
    fun setErrorMessage(text: String) {
        (findViewById<TextView>(R.id.error_message)).apply {
            this.text = text
        }
    }

    /**
     * Sets the error message text to the given text
     * @param text The error message as HTML
     */
    fun setErrorMessageAsHtml(text: CharSequence) {
        (findViewById<TextView>(R.id.error_message)).apply {
            // The text is set as it is, so any spans it carries are kept; no HTML parsing happens
            // here, so callers convert beforehand.
            this.text = text
        }
    }

    /**
     * Passes the given [View.OnClickListener] to the Retry button
     * @param listener The [View.OnClickListener] to assign to the Retry button
     */
    fun setRetryOnClickListener(listener: View.OnClickListener) {
        (findViewById<TextView>(R.id.error_retry)).apply {
            setOnClickListener(listener)
        }
    }

    /**
     * Toggles visibility of the Retry button
     * @param visible Boolean flag to indicate whether the Retry button should be visible
     */
    fun setRetryVisibility(visible: Boolean) {
        // GONE takes the button out of the layout entirely, unlike INVISIBLE, which keeps its
        // space.
        if (visible) {
            (findViewById<TextView>(R.id.error_retry)).apply {
                visibility = View.VISIBLE
            }
        } else {
            (findViewById<TextView>(R.id.error_retry)).apply {
                visibility = View.GONE
            }
        }
    }

}
