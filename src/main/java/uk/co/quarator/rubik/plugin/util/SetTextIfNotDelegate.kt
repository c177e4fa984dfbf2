/*
 * Property delegate over a lazily fetched text view that writes only through setTextIfNot, so an
 * unchanged value is skipped.
 */
package uk.co.quarator.rubik.plugin.util

import com.google.android.material.textview.MaterialTextView
import kotlin.reflect.KProperty

class SetTextIfNotDelegate(private val getView: () -> MaterialTextView?) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
        return getView()?.text
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        // A null value becomes an empty string. If the view is missing, this throws instead of
        // dropping the write.
        getView()?.setTextIfNot(value ?: "") ?: throw UninitializedPropertyAccessException("TextView has not been initialised")
    }
}
