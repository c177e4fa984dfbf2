/*
 * Wraps a single inflated list-item layout in a FrameLayout and exposes the text of its text view
 * through listItemText.
 */
package uk.co.quarator.cubit.view.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText

class ListItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.listItemLayoutStyle) : FrameLayout(context, attrs, defStyleAttr) {

    var listItemText by bindText { findViewById<TextView>(R.id.list_holder_text) }

    init {
        // Set before inflation and replaced if a parent adds this view with its own params; it
        // fills the width and wraps its height.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.cubit_list_item_holder_layout, this)
    }
}
