/*
 * Badge for audio, carrying its brand and an optional duration.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class AudioBadge(
    override val brand: Brand,
    val duration: Long? = null
) : Badge
