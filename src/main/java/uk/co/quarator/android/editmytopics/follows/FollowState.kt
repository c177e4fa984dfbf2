/*
 * Two states; only FOLLOWED marks a topic as followed.
 */
package uk.co.quarator.android.editmytopics.follows

enum class FollowState {
    FOLLOWED,
    UNFOLLOWED
}
