/*
 * Visibility helpers; hiding uses GONE, so hidden views take no layout space.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate

import android.view.View

internal fun View.hideView() {
    visibility = View.GONE
}

internal fun View.showView() {
    visibility = View.VISIBLE
}
