package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * A follow button starts as Loading until the follow state of its topic is known.
 */
enum class FollowButtonState {
    Loading,
    Follow,
    Following
}
