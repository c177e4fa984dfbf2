/*
 * Sealed, serializable load-action branch of OnLoadActionOrException; the empty companion allows
 * companion extensions.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface OnLoadAction: OnLoadActionOrException {
    companion object
}
