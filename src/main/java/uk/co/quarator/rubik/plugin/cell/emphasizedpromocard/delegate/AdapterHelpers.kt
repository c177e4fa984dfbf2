/*
 * Inflates a layout resource using the parent's context and layout params without attaching it,
 * leaving attachment to the RecyclerView.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal fun inflateView(parent: ViewGroup, @LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
}
