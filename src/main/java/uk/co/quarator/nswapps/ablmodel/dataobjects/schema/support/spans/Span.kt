/*
 * Sealed serializable base for spans: each variant is placed by startIndex and length, and its
 * serial name identifies its subtype.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface Span {
    val startIndex: Int
    val length: Int
}
