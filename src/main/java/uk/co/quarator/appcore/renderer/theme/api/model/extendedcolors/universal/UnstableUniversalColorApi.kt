package uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.universal

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks APIs that will be used for universal colors, but their exact structure is unstable.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    message = "The API of the universal colors is likely to change in the future.",
)
/**
 * Binary retention keeps this marker in compiled output, so other modules must opt in too.
 */
public annotation class UnstableUniversalColorApi
