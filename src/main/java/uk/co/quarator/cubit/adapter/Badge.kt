/*
 * Holds a badge's view visibility, GONE by default, and optional text.
 */
package uk.co.quarator.cubit.adapter

import android.view.View

data class Badge(val visibility: Int = View.GONE, val text: String? = null)
