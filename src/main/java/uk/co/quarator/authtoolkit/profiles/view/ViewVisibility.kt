/*
 * Sets a view's visibility to visible through an extension call.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
