package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Copyright")
@Serializable
@Keep
data class Copyright(
    @SerialName("lastUpdated")
    val lastUpdatedMillis: Long
) : ContentItem
