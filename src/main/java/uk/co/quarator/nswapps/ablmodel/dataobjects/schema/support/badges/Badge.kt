/*
 * Sealed serializable badge type whose implementations, such as AudioBadge, each expose a Brand.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@Keep
@Serializable
sealed interface Badge {
    val brand: Brand
}
