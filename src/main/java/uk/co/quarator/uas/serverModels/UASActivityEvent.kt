/*
 * Serializable record of one activity on a resource, identified by domain, type and id, with
 * optional string metadata, context and action.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep guards this class against removal by code shrinking.
 */
@Keep
@Serializable
data class UASActivityEvent(val resourceDomain: String,
                            val resourceType: String,
                            val resourceId: String,
                            val metaData: Map<String, String>?,
                            val actionContext: String?,
                            val action: String?)
