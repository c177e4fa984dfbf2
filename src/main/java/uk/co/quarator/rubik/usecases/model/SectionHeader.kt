/*
 * Content item carrying header text and an optional Link, which defaults to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class SectionHeader(
    val text: String,
    val link: Link? = null
) : ContentItem
