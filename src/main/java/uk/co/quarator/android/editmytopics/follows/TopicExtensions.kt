/*
 * Converts between the three topic data types by copying resourceId, title, hint and followState.
 * It also provides copy helpers that change only the follow state.
 */
package uk.co.quarator.android.editmytopics.follows

internal fun SuggestedTopicData.toFollow() = FollowingTopicData(
    this.resourceId,
    this.title,
    this.hint,
    this.followState
)

internal fun List<SearchTopicData>.toFollowItems() = this.map {
    FollowingTopicData(
        it.resourceId,
        it.title,
        it.hint,
        it.followState,
        )
}

internal fun FollowingTopicData.toSearchedItemResult() = SearchTopicData(
    this.resourceId,
    this.title,
    this.hint,
    this.followState
)

internal fun List<FollowingTopicData>.toSearchedItemResults() =
    this.map {
        it.toSearchedItemResult()
    }

internal fun FollowingTopicData.toSuggestedTopic() = SuggestedTopicData(
    this.resourceId,
    this.title,
    this.hint,
    this.followState
)

internal fun List<FollowingTopicData>.toSuggestedTopics() =
    this.map {
        it.toSuggestedTopic()
    }

/**
 * These three helpers change only followState and match the T.(FollowState) -> T shape that
 * updateTopicListFollowStates takes.
 */
internal fun FollowingTopicData.updateFollowState(followState: FollowState) = this.copy(followState = followState)

internal fun SuggestedTopicData.updateFollowState(followState: FollowState) = this.copy(followState = followState)

internal fun SearchTopicData.updateFollowState(followState: FollowState) = this.copy(followState = followState)

internal fun SearchTopicData.toFollow() = FollowingTopicData(
    this.resourceId,
    this.title,
    this.hint,
    this.followState
)

/**
 * This is an expression when with no else, so the three branches cover every TopicData subtype. A
 * FollowingTopicData is returned as the same object, not as a copy.
 */
internal fun TopicData.toFollow(): FollowingTopicData = when(this){
    is FollowingTopicData -> this
    is SuggestedTopicData -> this.toFollow()
    is SearchTopicData -> this.toFollow()
}
