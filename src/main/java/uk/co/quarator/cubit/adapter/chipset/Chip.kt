/*
 * Contract for one chip: a label, a press handler and an optional long-press handler.
 */
package uk.co.quarator.cubit.adapter.chipset

import android.view.View
import io.reactivex.functions.Consumer
import uk.co.quarator.cubit.adapter.Diffable

interface Chip : Diffable {
    val title: String
    fun onPress(): Consumer<View>
    fun onLongPress(): Consumer<View>?
}
