/*
 * Presentation variant that holds only a canShare flag.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class SingleRendererPresentation(
    val canShare: Boolean
) : Presentation
