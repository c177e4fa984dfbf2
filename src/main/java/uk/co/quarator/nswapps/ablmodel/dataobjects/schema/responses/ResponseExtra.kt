/*
 * An extra carried by a response; being sealed and serializable, its subtypes decode
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface ResponseExtra
