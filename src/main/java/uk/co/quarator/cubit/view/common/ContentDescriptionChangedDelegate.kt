/*
 * Property delegate that forwards reads and writes of a content description to a view fetched from
 * getView on every access.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import kotlin.reflect.KProperty

class ContentDescriptionChangedDelegate(private val getView: () -> View?) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = getView()?.contentDescription

    operator fun setValue(thisRef: Any?, property: KProperty<*>, contentDescription: CharSequence?) {
        // Setting before the view exists throws, while reading then returns null.
        getView()?.also { it.contentDescription = contentDescription }
                ?: throw UninitializedPropertyAccessException("View has not been initialised")
    }
}
