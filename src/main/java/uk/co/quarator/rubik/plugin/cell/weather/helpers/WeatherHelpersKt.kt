/*
 * View extension setters that assign visibility or text only when the new value differs from the
 * current one.
 */
@file:JvmName("WeatherHelpersKt")

package uk.co.quarator.rubik.plugin.cell.weather.helpers

import android.view.View
import com.google.android.material.textview.MaterialTextView

fun View.setVisibilityIfNot(visibility: Int) {
  if (this.visibility != visibility) {
    this.visibility = visibility
  }
}

fun MaterialTextView.setTextIfNot(textToSet: CharSequence) {
  if (this.text != textToSet) {
    this.text = textToSet
  }
}
