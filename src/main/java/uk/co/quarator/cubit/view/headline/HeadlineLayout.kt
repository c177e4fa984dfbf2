/*
 * Provides a headline header view whose five text fields and author image come from one inflated
 * layout. Text properties write through delegates that look up their views on demand. The first
 * init block inflates the layout before the link and authorImage fields capture views from it. The
 * second init block sets full-width, wrap-height sizing and gives each text view a text appearance
 * from theme attributes, each with its own default style.
 */
package uk.co.quarator.cubit.view.headline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance

/**
 * This view provides a reusable implementation of a 'Headline' style UI element, which is
 * a header showing a title, along with optional author, byline,
 * timestamp and link information.
 */
class HeadlineLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = R.attr.headlineLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Each delegate gets a lookup lambda rather than a view because these properties are initialised
   * before the inflating init block below, when the child views do not yet exist.
   */
  var titleText: CharSequence? by bindText { findViewById<MaterialTextView>(R.id.headline_title) }

  var authorText: CharSequence? by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_author) }

  var bylineText: CharSequence? by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_byline) }

  var timestampText: CharSequence? by bindText { findViewById<MaterialTextView>(R.id.headline_timestamp) }

  var linkText: CharSequence? by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_link) }

  /**
   * Initialisers and init blocks run in declaration order, so this must stay above link and
   * authorImage; otherwise their findViewById calls would find nothing.
   */
  init {
    inflate(context, R.layout.cubit_headline_layout, this)
  }

  val link: View = findViewById<MaterialTextView>(R.id.headline_link)
  val authorImage: ImageView = findViewById(R.id.headline_author_image)

  init {
    val typedArray =
      context.theme.obtainStyledAttributes(
        attrs, R.styleable.HeadlineLayout, defStyleAttr,
        R.style.HeadlineLayout
    )

    layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT
    )

    findViewById<MaterialTextView>(R.id.headline_title).setTextAppearance(
      typedArray,
      R.styleable.HeadlineLayout_headlineTitleTextAppearance,
      R.style.HeadlineTextAppearance_DefaultTitleText
    )

    findViewById<MaterialTextView>(R.id.headline_author).setTextAppearance(
      typedArray,
      R.styleable.HeadlineLayout_headlineAuthorTextAppearance,
      R.style.HeadlineTextAppearance_DefaultAuthorText
    )

    findViewById<MaterialTextView>(R.id.headline_byline).setTextAppearance(
      typedArray,
      R.styleable.HeadlineLayout_headlineBylineTextAppearance,
      R.style.HeadlineTextAppearance_DefaultBylineText
    )

    findViewById<MaterialTextView>(R.id.headline_link).setTextAppearance(
      typedArray,
      R.styleable.HeadlineLayout_headlineLinkTextAppearance,
      R.style.HeadlineTextAppearance_DefaultLinkText
    )

    findViewById<MaterialTextView>(R.id.headline_timestamp).setTextAppearance(
      typedArray,
      R.styleable.HeadlineLayout_headlineTimestampTextAppearance,
      R.style.HeadlineTextAppearance_DefaultTimestampText
    )

    // Recycled only after all five appearance reads, which use the same typed array.
    typedArray.recycle()
  }

  /**
   * Sets the visibility of the header's author image.
   */
  fun setAuthorImageVisibility(visibility: Int) {
    // Any visibility other than VISIBLE also clears the drawable via resource 0, so showing the
    // image again later needs a new image set through authorImage.
    if (visibility != VISIBLE) {
      (findViewById<ImageView>(R.id.headline_author_image)).apply {
        setImageResource(0)
      }
    }

    (findViewById<ImageView>(R.id.headline_author_image)).apply {
      this.visibility = visibility
    }
  }
}
