package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

/**
 * How a destination is presented; open-polymorphic, subtypes are registered by serial name.
 */
@Keep
interface Presentation
