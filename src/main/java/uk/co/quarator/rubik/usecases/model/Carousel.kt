/*
 * Content item wrapping a nullable list of nested content items.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Carousel(
    val items: List<ContentItem>? = null
) : ContentItem
