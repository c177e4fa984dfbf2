/*
 * Pairs a displayed Text value with a separate accessible string, serialized under the name
 * AccessibleLabel.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AccessibleLabel")
@Keep
data class AccessibleLabel(val value: Text, val accessible: String)
