/*
 * Builds a Material snackbar in one call and returns it without showing it, so the caller must
 * show it. The snackbar is created on the given parent view. Its message view, background and
 * optional action button are then adjusted, and any colour left null keeps the theme's default.
 */
package uk.co.quarator.rubik.indexui.widgets

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

object SnackbarCreator {

    data class ActionBundle(
        val message: String,
        @ColorInt val messageColor: Int?,
        val listener: View.OnClickListener
    )

    fun makeSnackbar(
            parent: View,
            message: String,
            duration: Int = Snackbar.LENGTH_INDEFINITE,
            maxLines: Int = Int.MAX_VALUE,
            @ColorInt textColor: Int? = null,
            @ColorInt backgroundColor: Int? = null,
            bundle: ActionBundle? = null
    ): Snackbar {
        val snackBar = Snackbar.make(parent, message, duration)
        /**
         * The message view is found by the Material library's own id, so the line limit and text
         * colour apply to the message and not to the action button.
         */
        val errorTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        errorTextView.maxLines = maxLines
        textColor?.let { errorTextView.setTextColor(it) }
        backgroundColor?.let { snackBar.view.setBackgroundColor(it) }
        bundle?.let {
            snackBar.setAction(bundle.message, bundle.listener)
            bundle.messageColor?.let { snackBar.setActionTextColor(it) }
        }
        return snackBar
    }
}
