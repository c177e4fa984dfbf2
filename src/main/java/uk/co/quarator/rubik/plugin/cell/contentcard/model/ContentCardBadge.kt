/*
 * A badge's visibility flag and optional text, hidden by default.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

import android.view.View

data class ContentCardBadge(val visibility: Int = View.GONE, val text: String? = null)
