/*
 * Builds the most-read promo card row, a ConstraintLayout that inflates MostReadItemBinding into
 * itself and hands rendering to MostReadPresenter. The presenter talks only to
 * MostReadPromoCardViewImpl, which writes text, visibility, read-state styling and accessibility
 * delegates straight into the shared binding. The init block styles the views once from the
 * ChrysalisMostReadPromoCardLayout attributes. setRead later reads those same attributes again,
 * picking read-state or normal text appearances.
 */
package uk.co.quarator.chrysalis.plugin.cell.mostread.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.MostReadItemBinding
import uk.co.quarator.chrysalis.plugin.cell.mostread.model.MostReadPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.utils.formatSpeechAccessibilityDelegate
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime

class MostReadPromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.mostReadPromoCardTheme
) : ConstraintLayout(context, attrs, defStyleAttr),
    Component<MostReadPromoCardViewModel> {
    /**
     * Passing this as the parent attaches the inflated layout to this ConstraintLayout. The
     * binding must exist before the presenter and the init block, which both use it.
     */
    private val binding =
        MostReadItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The view implementation gets the same attrs and defStyleAttr as the component, so setRead
     * can resolve the same styled attributes later.
     */
    private val presenter: MostReadPresenter = MostReadPresenter(
        CurrentTime.System,
        view = MostReadPromoCardViewImpl(binding, attrs, defStyleAttr)
    )

    override fun render(model: MostReadPromoCardViewModel) {
        presenter.render(model)
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChrysalisMostReadPromoCardLayout, defStyleAttr, 0
        )

        // If the theme gives no rank badge colour, white is used for the badge fill.
        @ColorRes val rankBadgeBackgroundColourRes = typedArray.getResourceId(
            R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardRankBadgeBackgroundColour,
            android.R.color.white
        )

        binding.mostReadHeadline
            .setTextAppearance(
                typedArray,
                R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardTitleTextAppearance,
                R.style.MostReadPromoCardTitleAppearance
            )

        binding.rankNumberText
            .setTextAppearance(
                typedArray,
                R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardRankBadgeTextAppearance,
                R.style.MostReadPromoCardRankBadgeTextAppearance
            )

        // RelativeCornerSize(0.5f) sets each corner radius to half the shorter side of the bounds.
        // For example, a 40 by 24 px badge gets a 12 px radius, which gives a pill shape, and a
        // square badge becomes a circle.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
        val rankBadgeBackground = MaterialShapeDrawable(shapeAppearanceModel)
        rankBadgeBackground.fillColor = ContextCompat.getColorStateList(
            context, rankBadgeBackgroundColourRes
        )
        binding.rankNumberText.background = rankBadgeBackground

        binding.mostReadLastupdatedText
            .setTextAppearance(
                typedArray,
                R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardStampTextAppearance,
                R.style.MostReadPromoCardTimeStampAppearance
            )

        // The same start/end offset is applied to both sides and the same top/bottom offset to
        // both ends.
        val horizontalPadding = resources
            .getDimensionPixelOffset(R.dimen.chrysalis_most_read_padding_spec_start_end)
        val verticalPadding = resources
            .getDimensionPixelOffset(R.dimen.chrysalis_most_read_padding_spec_top_bottom)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // resolveAttribute is called with resolveRefs true, so outValue.resourceId holds the
        // theme's selectable background drawable, which is then set on the root.
        val outValue = TypedValue()
        context.theme
            .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        binding.root.setBackgroundResource(outValue.resourceId)

        // Recycled only after every attribute read above, since the TypedArray cannot be used
        // after recycling.
        typedArray.recycle()
    }
    /**
     * The init block has already recycled its TypedArray, so this class keeps attrs and
     * defStyleAttr to obtain a fresh one on each setRead call.
     */
    private class MostReadPromoCardViewImpl(
        private val binding: MostReadItemBinding,
        private val attrs: AttributeSet?,
        private val defStyleAttr: Int
    ) : MostReadPromoCardView {

        /**
         * Both branches set the headline and timestamp appearances, so switching from read to
         * unread restores the normal styles. Both branches fall back to the same default styles.
         */
        override fun setRead(isRead: Boolean) {
            val typedArray = binding.root.context.theme.obtainStyledAttributes(
                attrs, R.styleable.ChrysalisMostReadPromoCardLayout, defStyleAttr, 0
            )
            if (isRead) {
                binding.mostReadHeadline.setTextAppearance(
                    typedArray,
                    R.styleable
                        .ChrysalisMostReadPromoCardLayout_mostRead_readState_PromoCardTitleTextAppearance,
                    R.style.MostReadPromoCardTitleAppearance
                )

                binding.mostReadLastupdatedText.setTextAppearance(
                    typedArray,
                    R.styleable
                        .ChrysalisMostReadPromoCardLayout_mostRead_readState_PromoCardStampTextAppearance,
                    R.style.MostReadPromoCardTimeStampAppearance
                )
                // Only the read state gives the rank badge a spoken "visited" delegate. The unread
                // branch removes it again by setting null.
                binding.rankNumberText
                    .formatSpeechAccessibilityDelegate(R.string.read_state_accessibility_visited)
            } else {
                binding.mostReadHeadline.setTextAppearance(
                    typedArray,
                    R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardTitleTextAppearance,
                    R.style.MostReadPromoCardTitleAppearance
                )
                binding.mostReadLastupdatedText.setTextAppearance(
                    typedArray,
                    R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardStampTextAppearance,
                    R.style.MostReadPromoCardTimeStampAppearance
                )
                binding.rankNumberText.accessibilityDelegate = null
            }
            typedArray.recycle()
        }

        override fun setTitle(title: String) {
            binding.mostReadHeadline.text = title

            binding.mostReadHeadline
                .formatSpeechAccessibilityDelegate(R.string.most_read_accessibility_speech_gap)
        }

        /**
         * Sets the visibility back to VISIBLE because hideRank may have made the rank invisible
         * for an earlier model.
         */
        override fun setRank(rank: Int) {
            binding.rankNumberText.text = rank.toString()
            binding.rankNumberText.visibility = View.VISIBLE
        }

        /**
         * A null timestamp clears the text. The accessibility delegate is only applied when a
         * timestamp is present.
         */
        override fun setLastUpdatedTimeStamp(timeStamp: String?) {
            binding.mostReadLastupdatedText.text = timeStamp
            timeStamp?.let {
                binding.mostReadLastupdatedText
                    .formatSpeechAccessibilityDelegate(R.string.most_read_accessibility_speech_gap)
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the badge's space in the layout. The check skips the
         * visibility set when the badge is already invisible.
         */
        override fun hideRank() {
            if (binding.rankNumberText.visibility != View.INVISIBLE) {
                binding.rankNumberText.visibility = View.INVISIBLE
            }
        }
    }
}
