/*
 * Field-less singleton CarouselPresentation with no @Keep annotation.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encodes under the type name UNKNOWN_CAROUSEL_PRESENTATION and decodes to the single shared
 * instance.
 */
@Serializable
@SerialName("UNKNOWN_CAROUSEL_PRESENTATION")
data object UnrecognisedCarouselPresentation : CarouselPresentation
