/*
 * A call-to-action banner view: a ConstraintLayout that inflates its binding into itself and
 * styles itself and both buttons from themed attributes once, at construction. It renders models
 * through a CtaPresenter that talks back to the same binding via BindingCtaView. The binder sets
 * click listeners separately through the two setter methods.
 */
package uk.co.quarator.chrysalis.cta

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.co.quarator.chrysalis.cta.databinding.CtaComponentBinding
import uk.co.quarator.rubik.plugin.cell.postheading.hide
import uk.co.quarator.nswapps.platformutils.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

internal class CtaComponent(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.feedbackTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<CtaViewModel> {

  /**
   * The two-argument inflate attaches the layout to this view, so its views become direct
   * children.
   */
  private val binding = CtaComponentBinding.inflate(LayoutInflater.from(context), this)
  /**
   * The presenter and BindingCtaView share this binding, so render writes straight into the
   * inflated views.
   */
  private val presenter = CtaPresenter(BindingCtaView(binding))

  init {
    setPadding(
      0,
      resources.getDimensionPixelSize(R.dimen.feedback_inside_padding_top),
      0,
      resources.getDimensionPixelSize(R.dimen.feedback_inside_padding_bottom)
    )

    // Fills the parent's width with feedback_margin on both sides; the top and bottom margins take
    // the view's top and bottom coordinates as they stand during construction.
    layoutParams = ConstraintLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      setMargins(
        resources.getDimensionPixelSize(R.dimen.feedback_margin),
        this@CtaComponent.top,
        resources.getDimensionPixelSize(R.dimen.feedback_margin),
        this@CtaComponent.bottom
      )
    }

    // Values come from attrs first, then from the style that the theme's defStyleAttr points to.
    // DefaultFeedbackTheme is used only if that attribute is 0 or absent from the theme, and
    // colours with no value fall back to the default colour resources.
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.FeedbackLayout,
      defStyleAttr,
      R.style.DefaultFeedbackTheme
    ).also {
      setBackgroundColor(
        it.getColor(
          R.styleable.FeedbackLayout_feedbackLayoutBackgroundColour,
          ContextCompat.getColor(context, R.color.feedback_default_background_colour)
        )
      )

      binding.feedbackTitle.setTextAppearance(
        it,
        R.styleable.FeedbackLayout_feedbackTitleTextAppearance,
        R.style.FeedbackTextAppearance_DefaultTitle
      )

      binding.feedbackSubtitle.setTextAppearance(
        it,
        R.styleable.FeedbackLayout_feedbackSubtitleTextAppearance,
        R.style.FeedbackTextAppearance_DefaultSubtitle
      )

      // Both buttons get the same look: flat and rounded, with stroke, background and text
      // appearance taken from the shared button attributes; the stroke colour has no fallback.
      binding.firstButton.apply {
        elevation = 0f
        setCornerRadiusResource(R.dimen.feedback_corner_radius)
        strokeColor = it.getColorStateList(
          R.styleable.FeedbackLayout_feedbackButtonStrokeColour
        )
        setBackgroundColor(
          it.getColor(
            R.styleable.FeedbackLayout_feedbackButtonBackgroundColour,
            ContextCompat.getColor(context, R.color.feedback_default_button_colour)
          )
        )

        setTextAppearance(
          it,
          R.styleable.FeedbackLayout_feedbackButtonTextAppearance,
          R.style.FeedbackTextAppearance_DefaultButton
        )
      }

      binding.secondButton.apply {
        elevation = 0f
        setCornerRadiusResource(R.dimen.feedback_corner_radius)
        strokeColor = it.getColorStateList(
          R.styleable.FeedbackLayout_feedbackButtonStrokeColour
        )
        setBackgroundColor(
          it.getColor(
            R.styleable.FeedbackLayout_feedbackButtonBackgroundColour,
            ContextCompat.getColor(context, R.color.feedback_default_button_colour)
          )
        )

        setTextAppearance(
          it,
          R.styleable.FeedbackLayout_feedbackButtonTextAppearance,
          R.style.FeedbackTextAppearance_DefaultButton
        )
      }
    }
  }

  /**
   * Replaces any listener set by an earlier bind.
   */
  fun setFirstButtonOnClickListener(listener: () -> Unit) {
    binding.firstButton.setOnClickListener { listener.invoke() }
  }

  fun setSecondButtonOnClickListener(listener: () -> Unit) {
    binding.secondButton.setOnClickListener { listener.invoke() }
  }

  override fun render(model: CtaViewModel) {
    presenter.render(model)
  }

  /**
   * Adapts the binding to CtaView for the presenter. Each set method also makes its view VISIBLE,
   * so a view hidden by an earlier render of a reused component shows again.
   */
  class BindingCtaView(private val binding: CtaComponentBinding) : CtaView {
    override fun setTitle(title: String) {
      binding.feedbackTitle.text = title
    }

    override fun hideSubtitle() {
      binding.feedbackSubtitle.hide()
    }

    override fun setSubtitle(subtitle: String) {
      binding.feedbackSubtitle.text = subtitle
      binding.feedbackSubtitle.visibility = View.VISIBLE
    }

    override fun hideFirstButton() {
      binding.firstButton.hide()
    }

    override fun hideSecondButton() {
      binding.secondButton.hide()
    }

    override fun setFirstButtonTitle(title: String) {
      binding.firstButton.text = title
      binding.firstButton.visibility = View.VISIBLE
    }

    override fun setSecondButtonTitle(title: String) {
      binding.secondButton.text = title
      binding.secondButton.visibility = View.VISIBLE
    }
  }
}
