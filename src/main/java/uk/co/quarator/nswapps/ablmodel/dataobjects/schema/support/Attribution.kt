/*
 * Holds an attribution name plus an optional Link; the null default lets input lacking link still
 * decode.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attribution")
@Keep
data class Attribution(
    val name: String,
    val link: Link? = null
)
