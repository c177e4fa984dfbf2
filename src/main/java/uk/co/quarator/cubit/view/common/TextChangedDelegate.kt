/*
 * Property delegate that mirrors a TextView's text, looking the view up through getView on each
 * get and set.
 */
package uk.co.quarator.cubit.view.common

import android.widget.TextView
import kotlin.reflect.KProperty

class TextChangedDelegate(private val getView: () -> TextView?) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = getView()?.text

    operator fun setValue(thisRef: Any?, property: KProperty<*>, text: CharSequence?) {
        // A null view makes set throw, while get returns null.
        getView()?.also { it.text = text }
                ?: throw UninitializedPropertyAccessException("TextView has not been initialised")
    }
}
