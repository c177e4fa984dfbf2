package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A destination presented as audio.
 */
@Keep
object AudioPresentation : Presentation
