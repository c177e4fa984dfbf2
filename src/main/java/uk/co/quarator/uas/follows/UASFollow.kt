package uk.co.quarator.uas.follows

/**
 * A follow of one resource, e.g. a topic, with its follow state as the action ("followed",
 * "unfollowed").
 */
data class UASFollow(val resourceId: String,
                     val resourceType: String,
                     val action: String?,
                     val actionContext: String?,
                     val metaData: Map<String, String>?)
