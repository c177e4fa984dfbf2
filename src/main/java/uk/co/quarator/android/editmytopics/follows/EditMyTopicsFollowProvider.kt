/*
 * One suspending fetch returns both follows and suggestions, or a failure.
 */
package uk.co.quarator.android.editmytopics.follows

interface EditMyTopicsFollowProvider {
    suspend fun fetchFollowableTopics(): Result<FollowedItems>
}
