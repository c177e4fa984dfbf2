/*
 * Content item carrying only a lastUpdated value held as a Long.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Copyright(
    val lastUpdated: Long
) : ContentItem
