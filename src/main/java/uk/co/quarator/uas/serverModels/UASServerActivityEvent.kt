package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * An activity as the service returns it, with the fields of the [UASActivityEvent] that was sent.
 */
@Keep
@Serializable
data class UASServerActivityEvent(val resourceDomain: String? = null,
                                  val resourceType: String? = null,
                                  val resourceId: String? = null,
                                  val metaData: Map<String, String>? = null,
                                  val actionContext: String? = null,
                                  val action: String? = null)
