/*
 * Serializable followable resource; input that omits hint, shortLabel or route decodes them as
 * null, while the other fields are required.
 */
package uk.co.quarator.android.editmytopics.network

import kotlinx.serialization.Serializable

@Serializable
data class FollowDTO(
    val resourceId: String,
    val title: String,
    val hint: String? = null,
    val followState: FollowStateDTO,
    val shortLabel: String? = null,
    val route: String? = null
)
