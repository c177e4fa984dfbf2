/*
 * Serializable wrapper whose single data field holds the follows payload.
 */
package uk.co.quarator.android.editmytopics.network

import kotlinx.serialization.Serializable

@Serializable
data class FollowsResponse(val data: FollowsDataHolder)
