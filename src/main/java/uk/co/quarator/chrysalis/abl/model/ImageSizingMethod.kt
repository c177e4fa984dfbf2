package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

/**
 * How an image source picks its width; open-polymorphic, subtypes are registered by serial name.
 */
@Keep
interface ImageSizingMethod
