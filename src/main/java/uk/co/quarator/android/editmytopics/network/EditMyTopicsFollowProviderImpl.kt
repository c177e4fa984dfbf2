package uk.co.quarator.android.editmytopics.network

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider
import uk.co.quarator.android.editmytopics.follows.FollowedItems

/**
 * The real implementation for fetching followed items
 *
 * This is the interface between making a network call for items to be followed through the MyTopicsDataService and returning the FollowedItems
 * @param dataService The service that will fetch our follow data from a network response
 * @param url The network url to fetch from
 * @param followedItemsDataMapper Maps the followed items response to the FollowedItems class
 */
class EditMyTopicsFollowProviderImpl(
    private val dataService: MyTopicsDataService<FollowsResponse>,
    private val url: String,
    private val followedItemsDataMapper: DataMapper<FollowedItems>,
    private val networkFailure: NetworkFailureInterface? = null
) : EditMyTopicsFollowProvider {
    /**
     * The mapper's own Result is returned as is, so a mapping failure also reaches the caller as a
     * failure.
     */
    override suspend fun fetchFollowableTopics(): Result<FollowedItems> {
        //This requests the follow items from the data service
        val dataResponse = dataService.getData(endpoint = url)

        // Get the Throwable from the Result if present
        val throwable = dataResponse.exceptionOrNull()

        // A null throwable means the Result is a success, so getOrThrow cannot throw here.
        return if (throwable == null) {
            //If a successful response, then we can map the response to the FollowedItems
            followedItemsDataMapper.mapDataResponseToDisplayItems(
                dataResponse.getOrThrow()
            )
        } else {
            //If there is an error, the failure handler may replace it, otherwise the original error is returned
            val shouldHandleFailure = networkFailure?.networkFetchFailure(
                throwable = throwable,
                followUrl = url
            ) ?: return Result.failure(
                throwable
            )
            // A non-null value from the failure handler replaces the original error. With no
            // handler, or a null from it, the original error is returned instead.
            Result.failure(shouldHandleFailure)
        }
    }
}
