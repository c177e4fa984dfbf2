/*
 * A quote ContentItem with required text; source and source title default to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Quote(
    val text: String,
    val source: String? = null,
    val sourceTitle: String? = null
) : ContentItem
