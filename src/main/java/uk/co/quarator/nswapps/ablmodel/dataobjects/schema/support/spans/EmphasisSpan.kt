/*
 * Marks the run of length positions beginning at startIndex with an emphasis attribute string,
 * encoded under the serial name "emphasis".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("emphasis")
data class EmphasisSpan(
    val attribute: String,
    override val startIndex: Int,
    override val length: Int,
) : Span
