/*
 * Wraps one non-null serializable value of type T under the field data.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal class FablEnvelope<T : Any>(
    val data: T
)
