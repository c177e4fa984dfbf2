/*
 * Sets a text view's text only when it differs from the current text.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util

import com.google.android.material.textview.MaterialTextView

fun MaterialTextView.setTextIfNot(textToSet: CharSequence) {
    if (text != textToSet) {
        text = textToSet
    }
}
