/*
 * Delegates a CharSequence property to a Chip's text, fetching the chip through the supplier on
 * each access and hiding it when the text is null or empty.
 */
package uk.co.quarator.cubit.view.chrysalisHeadline

import android.view.View
import com.google.android.material.chip.Chip
import kotlin.reflect.KProperty

internal class BindChip(private val getView: () -> Chip?) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
        return getView.invoke()?.text
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        // Writes throw when the chip is absent, while reads just return null.
        with(getView.invoke() ?: throw UninitializedPropertyAccessException("Chip has not been initialised")) {
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = value
        }
    }
}
