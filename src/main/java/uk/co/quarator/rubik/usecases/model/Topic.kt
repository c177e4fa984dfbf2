/*
 * Holds a topic's display text, with a link that defaults to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Topic(val text: String, val link: Link? = null)
