package uk.co.quarator.cubit.view.common

import android.view.View
import android.widget.TextView
import kotlin.reflect.KProperty

/**
 * Allows binding of a text property where if the text is null or empty length, the visibility of the text view will
 * automatically be set to [View.GONE]. Otherwise, it will be set to [View.VISIBLE]
 */
class ToggleVisibilityOnTextChangedDelegate(private val getView: () -> TextView?) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = getView()?.text

    operator fun setValue(thisRef: Any?, property: KProperty<*>, text: CharSequence?) {
        getView()?.also {
            // Visibility is set before the text. Null and "" give GONE, but " " is not empty and
            // stays VISIBLE.
            it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = text
        } ?: throw UninitializedPropertyAccessException("TextView has not been initialised")
    }
}
