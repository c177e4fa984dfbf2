package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

/**
 * How a carousel is presented; open-polymorphic, subtypes are registered by serial name.
 */
@Keep
interface CarouselPresentation
