/*
 * A Badge that pairs display text with the brand its interface requires.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class OrderedBadge(
    val text: String,
    override val brand: Brand
) : Badge
