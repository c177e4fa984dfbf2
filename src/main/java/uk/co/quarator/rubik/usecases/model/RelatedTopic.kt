/*
 * A ContentItem naming a related topic by text, with an optional link.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class RelatedTopic(
    val text: String,
    val link: Link? = null
) : ContentItem
