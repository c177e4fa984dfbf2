/*
 * Supplies the layout params a delegate applies to its cell views.
 */
package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import android.view.ViewGroup

interface LayoutParamsProvider {
    val params: ViewGroup.LayoutParams
}
