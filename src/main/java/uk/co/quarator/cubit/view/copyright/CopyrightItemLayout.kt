package uk.co.quarator.cubit.view.copyright

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R

class CopyrightItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.copyrightItemLayoutStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CopyrightItemLayout,
            defStyleAttr,
            R.style.CopyrightItemLayout
        )

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        LayoutInflater.from(context).inflate(
            R.layout.cubit_item_copyright,
            this
        )

        (findViewById<TextView>(R.id.copyright_item_title)).apply {
            text = typedArray.getString(R.styleable.CopyrightItemLayout_copyrightTitleText)
        }

        (findViewById<MaterialTextView>(R.id.copyright_item_title)).apply {
            // Reads the colour from the same typed array as the text; if neither the XML nor the
            // styles set it, 0 is used.
            setTextColor(typedArray.getColor(
                R.styleable.CopyrightItemLayout_copyrightTitleTextColor, 0))
        }

        // Recycling must follow every read above, since the typed array cannot be used once it has
        // been recycled.
        typedArray.recycle()
    }

    fun setTitleText(text: String) {
        (findViewById<TextView>(R.id.copyright_item_title)).apply {
            this.text = text
        }
    }

    /**
     * @param layoutParams The [ViewGroup.LayoutParams] to assign to this layout.
     */
    fun setCustomLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        this.layoutParams = layoutParams
    }
}
