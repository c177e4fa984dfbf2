/*
 * A single stateless Presentation; being an object, every use shares one instance.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
object PortraitVideoPresentation: Presentation
