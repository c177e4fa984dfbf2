/*
 * A heading ContentItem where only firstPublished is required; title, subtitle, contextualTime and
 * byline default to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class PostHeading(
    val firstPublished: Long,
    val title: String? = null,
    val subtitle: String? = null,
    val contextualTime: String? = null,
    val byline: Byline? = null
) : ContentItem
