package uk.co.quarator.rubik.plugin.cell.contentcard.util

import uk.co.quarator.rubik.usecases.model.ImageSizingMethod
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.StoryPromo

// Falls back to NoWidth when the promo has no image or its source has no sizing method.
fun StoryPromo.resolveSizingMethod(): ImageSizingMethod {
    // The result is never null, so callers need no image-presence check.
    return image?.source?.sizingMethod ?: NoWidth
}
