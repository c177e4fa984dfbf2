/*
 * Error panel that inflates its binding into itself. It then reads the message text and colour
 * from theme attributes, falling back to the DefaultErrorLayout style. Setters let callers replace
 * the message and wire up or hide the retry button.
 */
package uk.co.quarator.rubik.plugin.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.plugin.R
import uk.co.quarator.rubik.plugin.databinding.RubikDefaultErrorBinding

internal class DefaultErrorLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.defaultErrorLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view, so the binding's views become its
     * children.
     */
    private val binding: RubikDefaultErrorBinding = RubikDefaultErrorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray = context
                .theme
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.DefaultErrorLayout,
                        defStyleAttr,
                        R.style.DefaultErrorLayout
                )
        // The panel fills the parent's width and takes only the height its content needs.
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        binding.errorMessage.text = typedArray.getString(R.styleable.DefaultErrorLayout_errorMessageText)
        // If the colour attribute is missing, the default 0 is a fully transparent colour int.
        binding.errorMessage.setTextColor(typedArray.getColor(R.styleable.DefaultErrorLayout_errorMessageTextColor, 0))
        // The TypedArray is recycled only after both reads, and it must not be touched afterwards.
        typedArray.recycle()
    }

    fun setErrorMessage(text: String) {
        binding.errorMessage.text = text
    }

    /**
     * No HTML parsing happens here, so the caller passes already-styled text, for example a
     * Spanned, whose spans the TextView keeps.
     */
    fun setErrorMessageAsHtml(text: CharSequence) {
        binding.errorMessage.text = text
    }

    fun setRetryOnClickListener(listener: View.OnClickListener) {
        binding.errorRetry.setOnClickListener(listener)
    }

    fun setRetryVisibility(isVisible: Boolean) {
        if (isVisible) binding.errorRetry.visibility = View.VISIBLE else binding.errorRetry.visibility = View.GONE
    }
}
