/*
 * OnLoadAction serialized under the name "ScrollToIndex", holding a single Int index that is not
 * range-checked here.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ScrollToIndex")
@Keep
@Serializable
data class ScrollToIndex(val value : Int) : OnLoadAction
