package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * An image whose URL takes no width: it is used as given.
 */
@Keep
object NoWidth : ImageSizingMethod
