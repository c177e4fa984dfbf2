/*
 * Sealed root for extras content, one branch of the ExtrasContentOrException type.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface ExtrasContent : ExtrasContentOrException
