/*
 * A Badge with a brand and a duration that defaults to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class VideoBadge(override val brand: Brand, val duration: Long? = null) : Badge
