/*
 * Sealed, serializable root for presentation variants such as LegacyPresentation, encoded
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface Presentation
