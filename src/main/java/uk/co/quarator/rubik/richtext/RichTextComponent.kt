/*
 * Rich text view that reads its styling once, at construction, from the RichTextTheme attributes.
 * It passes that styling to span, underline and padding decorators attached to the inner text
 * view. render shows or hides the list bullet, then applies the model to the text view through
 * those decorators. Span taps go to the listener given to setOnSpanTapped. That field is read when
 * each tap happens, so the listener can be set or replaced after rendering.
 */
package uk.co.quarator.rubik.richtext

import android.content.Context
import android.graphics.Paint
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextPaddingDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextUnderlineDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.hasLinks
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.richtext.databinding.ItemRichTextBinding

class RichTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.richTextStyle
) : ConstraintLayout(context, attrs, defStyleAttr), Component<RichTextViewModel> {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared above init because the init block reads it, and property
     * initializers run in declaration order.
     */
    private val binding = ItemRichTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setOnSpanTapped is called, so taps before that are silently dropped.
     */
    private var spanTapListener: ((PluginItemEvent.ItemClickEvent) -> Unit)? = null

    fun setOnSpanTapped(onTapped: (PluginItemEvent.ItemClickEvent) -> Unit) {
        spanTapListener = onTapped
    }

    init {
        @Suppress("LeakingThis")
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RichTextTheme, defStyleAttr, R.style.DefaultRichTextTheme
        ).run {
            // The bullet and the body text use the same body appearance, so the indicator matches
            // the text beside it.
            binding.listIndicatorText.setTextAppearance(
                this,
                R.styleable.RichTextTheme_richTextBodyAppearance,
                R.style.DefaultRichTextBodyAppearance
            )
            binding.richTextContainer.setTextAppearance(
                this,
                R.styleable.RichTextTheme_richTextBodyAppearance,
                R.style.DefaultRichTextBodyAppearance
            )
            // If the theme does not set the extra spacing, it falls back to the text view's
            // current value, and the existing multiplier is kept.
            binding.richTextContainer.setLineSpacing(
                getDimension(R.styleable.RichTextTheme_richTextLineSpacingExtra, binding.richTextContainer.lineSpacingExtra),
                binding.richTextContainer.lineSpacingMultiplier
            )
            // An unset colour defaults to 0, which is fully transparent.
            binding.richTextContainer.setLinkTextColor(getColor(R.styleable.RichTextTheme_richTextLinkColour, 0))

            // Crosshead and intro styles are passed as style resource ids, with default styles
            // used when the theme omits them.
            binding.richTextContainer.textSpanDecorator = RichTextSpanDecorator(
                binding.richTextContainer,
                getResourceId(R.styleable.RichTextTheme_richTextCrossheadAppearance, R.style.DefaultRichTextCrossheadAppearance),
                getResourceId(R.styleable.RichTextTheme_richTextIntroAppearance, R.style.DefaultRichTextIntroAppearance),
            )

            // One Paint is built here and reused for every underline. If the theme omits the
            // colour, it defaults to 0, which is transparent.
            binding.richTextContainer.textUnderlineDecorator = RichTextUnderlineDecorator(
                binding.richTextContainer,
                Paint().apply {
                    color = getColor(R.styleable.RichTextTheme_richTextUnderlineColour, 0)
                    strokeWidth = getDimension(R.styleable.RichTextTheme_richTextUnderlineThickness, 0f)
                },
                getDimension(R.styleable.RichTextTheme_richTextUnderlineMargin, 0f),
            )
            // The standard (top and bottom) padding comes from the same dimen as RichTextSpec, not from the theme.
            binding.richTextContainer.textPaddingDecorator = RichTextPaddingDecorator(
                textView = binding.richTextContainer,
                extraPadding = getDimensionPixelSize(R.styleable.RichTextTheme_richTextExtraPadding, 0),
                introPadding = getDimensionPixelSize(R.styleable.RichTextTheme_richTextIntroPadding, 0),
                standardPadding = binding.richTextContainer.resources.getDimensionPixelSize(R.dimen.default_bottom_padding),
            )
            // Must come after every read above, because the TypedArray cannot be used once it is
            // recycled.
            recycle()
        }
    }

    override fun render(model: RichTextViewModel) {
        // The bullet is bound before the text, and each part is set from the model on every
        // render.
        bindListIndicator(model)
        bindRichText(model)
    }

    private fun bindListIndicator(
        model: RichTextViewModel
    ) = with(binding.listIndicatorText) {
        // Copied to a local so the null check smart-casts it.
        val listIndicator = model.listIndicator
        if (listIndicator != null) {
            visibility = View.VISIBLE
            text = listIndicator.indicatorSymbol
            // Restored each time the bullet is shown, so it is again reachable by accessibility
            // services.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            // GONE removes the bullet from layout entirely, rather than leaving an empty gap.
            visibility = View.GONE
        }
    }

    private fun bindRichText(
        model: RichTextViewModel
    ) {
        with(binding.richTextContainer) {
            // Reassigned on every render, so a link movement method set for an earlier model does
            // not stay after rendering a model without links.
            movementMethod = if (model.hasLinks()) {
                LinkMovementMethod.getInstance()
            } else {
                ArrowKeyMovementMethod.getInstance()
            }

            // The decorators are set in init, and the safe calls just skip any that are null. The
            // callback reads spanTapListener when the tap happens, not when decorate is called.
            textSpanDecorator?.decorate(
                model
            ) { span ->
                spanTapListener?.invoke(span)
            }
            // Padding is applied after spans, as the last step of binding the text.
            textPaddingDecorator?.decorate(model)
        }
    }
}
