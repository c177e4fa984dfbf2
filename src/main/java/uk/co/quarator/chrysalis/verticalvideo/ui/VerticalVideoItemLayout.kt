/*
 * Provides a full-size item view whose inflated binding exposes the placeholder image, progress
 * bar and media container used when a video row is bound.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.chrysalis.verticalvideo.databinding.VerticalVideoItemBinding

class VerticalVideoItemLayout : ConstraintLayout {
    /**
     * Kotlin runs this initializer after the super call and before any constructor body, so the
     * children exist whichever constructor is used. The inflated children are attached to this
     * layout.
     */
    private val binding: VerticalVideoItemBinding =
        VerticalVideoItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context){
        // Each constructor sets the view to fill its parent in both dimensions.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    val imagePlaceholder: ImageView get() = binding.vvItemImagePlaceholder
    val imageProgressBar: ProgressBar get() = binding.vvItemImageProgressbar
    val mediaContainer: ViewGroup get() = binding.vvItemMediaContainer
}
