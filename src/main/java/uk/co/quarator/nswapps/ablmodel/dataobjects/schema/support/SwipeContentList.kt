/*
 * ExtrasContent serialized under the name "SwipeContentList", pairing an extrasId string with an
 * ordered list of SwipeContentListItem entries.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SwipeContentList")
@Keep
@Serializable
data class SwipeContentList(
    val extrasId : String,
    val items : List<SwipeContentListItem>,
) : ExtrasContent
