/*
 * Sealed root for load actions or failures, serialized through SafeOnLoadActionSerializer rather
 * than a generated serializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = SafeOnLoadActionSerializer::class)
sealed interface OnLoadActionOrException {
    companion object
}
