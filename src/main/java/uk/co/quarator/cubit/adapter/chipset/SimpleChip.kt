/*
 * Data-class Chip that returns the handlers it was given; @JvmOverloads lets Java callers omit the
 * long-press handler, which defaults to null.
 */
package uk.co.quarator.cubit.adapter.chipset

import android.view.View
import io.reactivex.functions.Consumer

data class SimpleChip @JvmOverloads constructor(
        override val title: String,
        private val press: Consumer<View>,
        private val longPress: Consumer<View>? = null
) : Chip {

    override fun onLongPress(): Consumer<View>? = longPress

    override fun onPress(): Consumer<View> = press
}
