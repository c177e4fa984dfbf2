/*
 * Declares the suspend call that loads the followed topics page as a Result.
 */
package uk.co.quarator.android.followedtopics

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse

internal interface PageContentProvider {
    suspend fun getFollowedTopics(): Result<ContentResponse>
}
