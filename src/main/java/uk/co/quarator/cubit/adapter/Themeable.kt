/*
 * Exposes an item's style resource theme; AUTO is the constant -1.
 */
package uk.co.quarator.cubit.adapter

import androidx.annotation.StyleRes

interface Themeable {
	@get:StyleRes
	val theme: Int

	companion object {
		@StyleRes
		const val AUTO = -1
	}
}
