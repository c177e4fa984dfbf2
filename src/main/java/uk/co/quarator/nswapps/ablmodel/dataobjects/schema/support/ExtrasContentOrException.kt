/*
 * Sealed parent of ExtrasContent and ExtrasContentException, encoded and decoded through
 * SafeExtrasContentSerializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable(with =SafeExtrasContentSerializer::class)
@Keep
sealed interface ExtrasContentOrException
