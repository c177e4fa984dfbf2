package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A destination presented as a video.
 */
@Keep
object VideoPresentation : Presentation
