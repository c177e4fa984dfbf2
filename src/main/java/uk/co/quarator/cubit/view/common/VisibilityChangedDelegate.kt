/*
 * Property delegate that reads and writes a view's visibility through a view looked up on each
 * access.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import kotlin.reflect.KProperty

class VisibilityChangedDelegate(private val getView: () -> View?) {
    /**
     * Reads as View.GONE while the view is missing, but writing at that point throws.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = getView()?.visibility ?: View.GONE

    operator fun setValue(thisRef: Any?, property: KProperty<*>, visibility: Int) {
        getView()?.also { it.visibility = visibility }
                ?: throw UninitializedPropertyAccessException("View has not been initialised")
    }
}
