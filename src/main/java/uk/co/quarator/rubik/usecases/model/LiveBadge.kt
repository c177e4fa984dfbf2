/*
 * A Badge that carries display text alongside the brand that Badge requires.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class LiveBadge(
    val text: String,
    override val brand: Brand
) : Badge
