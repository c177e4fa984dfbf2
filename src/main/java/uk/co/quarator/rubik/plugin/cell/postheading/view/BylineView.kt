/*
 * Shows a byline from an inflated layout: name and function texts, plus an image the caller loads
 * through a lambda. Each child is hidden when its value is null and shown otherwise.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import uk.co.quarator.rubik.plugin.cell.postheading.R
import uk.co.quarator.rubik.plugin.cell.postheading.hide
import uk.co.quarator.rubik.plugin.cell.postheading.show

class BylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout's children to this view, which the lookups in bind rely on.
        ViewGroup.inflate(context, R.layout.view_byline, this)
    }

    fun bind(name: String?, function: String?, bindImage: ((view: ImageView) -> Unit)?) {
        findViewById<TextView>(R.id.byline_name).run {
            if (name == null) hide() else show()

            setText(name)
        }

        findViewById<TextView>(R.id.byline_name).run {
            text = name
        }

        findViewById<TextView>(R.id.byline_function).run {
            if (function == null) hide() else show()

            setText(function)
        }

        findViewById<ImageView>(R.id.byline_image).run {
            // A null lambda hides the image; otherwise the view is shown before the lambda loads
            // into it.
            if (bindImage == null) hide()
            else {
                show()
                bindImage(this)
            }
        }
    }
}
