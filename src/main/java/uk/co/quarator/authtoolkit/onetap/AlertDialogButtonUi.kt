/*
 * Builds plain buttons that run a callback when tapped, and stacks them in a vertical
 * LinearLayout, each stretched to the layout's width.
 */
package uk.co.quarator.authtoolkit.onetap

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout

/**
 * The full-width buttons of the auto sign-in dialog, stacked one under another.
 */
object AlertDialogButtonUi {
    fun createButton(context: Context, text: String, onClick: () -> Unit): Button =
        Button(context).apply {
            this.text = text
            // Keeps the label's letter case as given, rather than the capitals a button style may
            // apply.
            isAllCaps = false
            setOnClickListener { onClick() }
        }

    fun createVerticalButtonLayout(context: Context, vararg buttons: Button): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            buttons.forEach {
                // A MATCH_PARENT width with a WRAP_CONTENT height gives full-width rows, in the
                // order the buttons were passed.
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
}
