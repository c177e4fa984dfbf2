/*
 * Serializable root of the editions config: a list of editions, with @Keep on the class.
 */
package uk.co.quarator.news.wsu.editionsconfig.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WSUEditionsConfig(
    val editions: List<WSUEdition>
)
