/*
 * A frame overlay that inflates a layout holding an error text and a progress bar. Its methods
 * show only the error, only the loader, or neither. setupErrorView sets the error text and its tap
 * action but does not change visibility, so callers still need showError to reveal it.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import uk.co.quarator.rubik.plugin.cell.socialembed.R

class EmbeddedHtmlLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with this view as root makes errorView and loaderView its children, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_socialembed_loading_view, this)
    }
    /**
     * Each call replaces any earlier click listener on the error text.
     */
    fun setupErrorView(errorText : String, clickListener: () -> Unit) {
        findViewById<TextView>(R.id.errorView).apply {
            text = errorText
            setOnClickListener { clickListener.invoke() }
        }
    }
    fun showError() {
        findViewById<TextView>(R.id.errorView).visibility = VISIBLE
        findViewById<ProgressBar>(R.id.loaderView).visibility = GONE
    }
    fun showLoader() {
        findViewById<TextView>(R.id.errorView).visibility = GONE
        findViewById<ProgressBar>(R.id.loaderView).visibility = VISIBLE
    }
    fun hideAll() {
        findViewById<TextView>(R.id.errorView).visibility = GONE
        findViewById<ProgressBar>(R.id.loaderView).visibility = GONE
    }
}
