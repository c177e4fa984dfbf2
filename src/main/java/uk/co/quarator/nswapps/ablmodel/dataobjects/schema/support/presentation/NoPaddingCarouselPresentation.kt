/*
 * Stateless singleton carousel presentation, encoded under the discriminator value NO_PADDING.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NO_PADDING")
@Serializable
@Keep
data object NoPaddingCarouselPresentation : CarouselPresentation
