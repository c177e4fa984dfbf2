/*
 * Image sizing method that fixes width through a single token string.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class ExactWidth(val widthToken: String) : ImageSizingMethod
