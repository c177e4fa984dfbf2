package uk.co.quarator.android.editmytopics.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A follow's state as the follows service sends it, in the words the activity service uses.
 */
@Serializable
enum class FollowStateDTO {
    @SerialName("followed")
    FOLLOWED,

    @SerialName("unfollowed")
    UNFOLLOWED
}
