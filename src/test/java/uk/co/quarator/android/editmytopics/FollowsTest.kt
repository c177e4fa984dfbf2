/*
 * Checks the follows flow against fakes: a canned HTTP client feeds
 * EditMyTopicsFollowProviderImpl, whose Result is checked for follows, suggestions and failure
 * types. FollowsStateManager's reducer is then driven through follow, unfollow and reorder
 * actions. The view-model tests wire the same provider to a recording FollowsManager behind
 * UASServiceImpl. They idle the Robolectric main looper after each user action, since the asserted
 * state appears only once queued work has run. The last test holds the first save open with a
 * CompletableDeferred so that two saves overlap, then checks that failing the earlier save leaves
 * the later change in place.
 */
package uk.co.quarator.android.editmytopics

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.dataprovider.FailedAuthTokenException
import uk.co.quarator.android.dataprovider.FailedNetworkResponseException
import uk.co.quarator.android.editmytopics.dataservices.FablDataServiceImpl
import uk.co.quarator.android.editmytopics.dataservices.FollowProviderDataService
import uk.co.quarator.android.editmytopics.dataservices.JsonServiceImpl
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowsDataMapper
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.follows.TopicAction
import uk.co.quarator.android.editmytopics.network.EditMyTopicsFollowProviderImpl
import uk.co.quarator.android.editmytopics.network.FollowsResponse
import uk.co.quarator.android.editmytopics.network.NetworkFailureInterface
import uk.co.quarator.android.editmytopics.network.SuggestionsStaticDataNetworkService
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProviderImplShared
import uk.co.quarator.android.editmytopics.uas.FollowToUASFollowMapper
import uk.co.quarator.android.editmytopics.uas.UASServiceImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow

/** Job: the user's follows — fetched from the follows service, then followed, unfollowed and reordered. */
@RunWith(RobolectricTestRunner::class)
class FollowsTest {
    /**
     * Shared canned response with one followed topic t:a and one unfollowed suggestion t:b. The
     * assertions below count on exactly these two items and their states.
     */
    private val body = """{"data":{"follows":[{"resourceId":"t:a","title":"A","followState":"followed"}],
        "suggestions":[{"resourceId":"t:b","title":"B","hint":"b","followState":"unfollowed"}]}}"""

    /** Answers every request with [code] and [answer], or with the client error [error]. */
    private fun client(code: Int = 200, answer: String = body, error: Int? = null) = object : BBCHttpClient {
        // Calls the success or failure callback synchronously, before returning, so a caller sees
        // the outcome as soon as sendRequest returns. A non-null error always takes the failure
        // path and ignores code and answer.
        override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, failure: BBCHttpClient.ErrorCallback): BBCHttpTask? {
            // The body handed back is the raw ByteArray cast to T, whatever T the request
            // declares. The cast is unchecked, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            if (error != null) failure.error(BBCHttpClientError(error, "refused"))
            else success.success(BBCHttpResponse(answer.toByteArray(), code, emptyMap(), answer.toByteArray() as T))
            // No task object is returned, because the request has already completed by this point.
            return null
        }
        // Only the callback path is supported, so any use of makeRequest fails the test at once.
        override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
    }

    /**
     * Builds a provider around the given client, a fixed URL, a fresh mapper and an optional
     * failure handler. It blocks until fetchFollowableTopics returns and hands back its Result
     * unchanged.
     */
    private fun fetch(client: BBCHttpClient, failure: NetworkFailureInterface? = null) = runBlocking {
        EditMyTopicsFollowProviderImpl(FollowProviderDataService(client), "https://127.0.0.1/follows", FollowsDataMapper(), failure)
            .fetchFollowableTopics()
    }

    @Test
    fun followsAreFetchedThenChangedByTheUser() {
        // With the default client this yields follows [t:a] and suggestions [t:b].
        val items = fetch(client()).getOrThrow()
        assertEquals(listOf("t:a"), items.follows.map { it.resourceId })
        assertEquals(FollowState.UNFOLLOWED, items.suggestions.single().followState)

        val manager = FollowsStateManager()
        // The default manager puts a newly followed topic at the front: [t:b, t:a], both FOLLOWED.
        val followed = manager.reducer(TopicAction.FollowAction(items.suggestions.single()), items.follows)
        assertEquals(listOf("t:b" to FollowState.FOLLOWED, "t:a" to FollowState.FOLLOWED), followed.map { it.resourceId to it.followState })
        // followed[1] is t:a. Unfollowing keeps it in the list but marks it UNFOLLOWED, so the
        // states become [FOLLOWED, UNFOLLOWED].
        val unfollowed = manager.reducer(TopicAction.UnFollowAction(followed[1]), followed)
        assertEquals(listOf(FollowState.FOLLOWED, FollowState.UNFOLLOWED), unfollowed.map { it.followState })
        // Reorder takes the order of the list it is given: reversing [t:b, t:a] gives [t:a, t:b].
        assertEquals(listOf("t:a", "t:b"), manager.reducer(TopicAction.ReorderAction(unfollowed.reversed()), unfollowed).map { it.resourceId })
        // Appending at the end, and a topic already in the list is not repeated.
        assertEquals(listOf("t:a", "t:b"), FollowsStateManager(false).reducer(TopicAction.FollowAction(items.suggestions.single()), followed).map { it.resourceId })
    }

    @Test
    fun staticSuggestionsAreFetched() {
        val items = runBlocking {
            // Uses no HTTP client: the static suggestions service and the JSON service supply the
            // data.
            EditMyTopicsFollowProviderImpl(FablDataServiceImpl(JsonServiceImpl.create<FollowsResponse>(), SuggestionsStaticDataNetworkService()),
                "https://127.0.0.1/follows", FollowsDataMapper()).fetchFollowableTopics()
        }.getOrThrow()
        // The expected 12 is tied to the data SuggestionsStaticDataNetworkService serves. Changing
        // that data means changing this number.
        assertEquals(12, items.suggestions.size)
        assertTrue(items.follows.isEmpty())
    }

    @Test
    fun failedFetches() {
        // A client error 2002 is expected to surface as FailedAuthTokenException.
        assertTrue(fetch(client(error = 2002)).exceptionOrNull() is FailedAuthTokenException)
        // The personalisation dial is off: an empty success is a failure.
        assertTrue(fetch(client(code = 204)).exceptionOrNull() is FailedNetworkResponseException)
        // A 200 whose body lacks the data object must still come back as a failure, not an empty
        // success.
        assertTrue(fetch(client(answer = "{}")).isFailure)
        // When a NetworkFailureInterface is given, the Result carries the throwable it returns
        // instead of the mapped error. The same instance is asserted.
        val replaced = IllegalStateException("handled")
        // Error 1010 goes through the handler here, so the raw client error never reaches the
        // caller.
        assertEquals(replaced, fetch(client(error = 1010), object : NetworkFailureInterface {
            override fun networkFetchFailure(throwable: Throwable, followUrl: String) = replaced
        }).exceptionOrNull())
    }

    /** The activity service's follows; a save fails while [refuse] is set. */
    private class Saved(var refuse: Boolean = false) : FollowsManager {
        /**
         * Collects every list that addFollows accepted, in call order. Refused saves add nothing.
         */
        val follows = mutableListOf<UASFollow>()
        /**
         * Success returns the same list it was given, after recording it.
         */
        override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> =
            if (refuse) Result.failure(IllegalStateException("refused")) else Result.success(follows.also { this.follows += it })
        /**
         * Only addFollows is exercised by these tests; any other call fails the test.
         */
        override suspend fun addFollow(follow: UASFollow) = throw UnsupportedOperationException()
        override suspend fun fetchFollows() = throw UnsupportedOperationException()
        override suspend fun fetchFollows(filters: List<UASFilter>) = throw UnsupportedOperationException()
        override suspend fun removeFollow(follow: UASFollow) = throw UnsupportedOperationException()
    }

    @Test
    fun editScreenSavesAChangeAndUndoesAFailedSave() {
        // refuse starts false, so saves succeed until the test flips it.
        val saved = Saved()
        // The view model gets a real provider over the default client, the UAS service over Saved,
        // a search provider that finds nothing, and the application's resources.
        val screen = EditMyTopicsViewModel(
            EditMyTopicsFollowProviderImpl(FollowProviderDataService(client()), "https://127.0.0.1/follows", FollowsDataMapper()),
            UASServiceImpl(saved, FollowToUASFollowMapper()), FollowsStateManager(),
            object : SearchProvider { override suspend fun fetchSearchResults(searchQuery: String) = Result.success(emptyList<uk.co.quarator.android.editmytopics.follows.SearchTopicData>()) },
            CombineDataSourceService(), EditMyTopicsPagerFragmentProviderImplShared(),
            ApplicationProvider.getApplicationContext<android.app.Application>().resources
        )
        // The initial fetch completes only once the main looper's queued work has run, so
        // assertions must wait for this idle.
        shadowOf(Looper.getMainLooper()).idle()
        // Two pager fragment factories are expected once the load has finished.
        assertEquals(2, screen.fragmentFactorySet.fragmentFactories.size)

        // Toggles the only suggestion, t:b, which is unfollowed, so the toggle follows it.
        screen.onSuggestedTopicToggled(screen.suggestions.value.single())
        shadowOf(Looper.getMainLooper()).idle()
        // The followed topic goes to the front: [t:b, t:a]. The suggestion itself is also flipped
        // to FOLLOWED.
        assertEquals(listOf("t:b", "t:a"), screen.following.value.topics.map { it.resourceId })
        assertEquals(FollowState.FOLLOWED, screen.suggestions.value.single().followState)
        // Exactly one save reaches the manager, carrying t:b with action "followed".
        assertEquals(listOf("t:b" to "followed"), saved.follows.map { it.resourceId to it.action })

        // From here every save fails.
        saved.refuse = true
        // topics[1] is t:a. Toggling it would unfollow it, but its save is refused.
        screen.onFollowingTopicToggled(screen.following.value.topics[1])
        shadowOf(Looper.getMainLooper()).idle()
        // After the refused save both topics are FOLLOWED again, so the optimistic unfollow has
        // been rolled back.
        assertEquals(listOf(FollowState.FOLLOWED, FollowState.FOLLOWED), screen.following.value.topics.map { it.followState })
    }

    @Test
    fun aFailedSaveDoesNotUndoALaterSavedChange() {
        // The first save waits until the test fails it; the later ones succeed.
        val firstSave = CompletableDeferred<Result<List<UASFollow>>>()
        // Counts addFollows calls. Only the first call (saves == 0) suspends on firstSave.
        var saves = 0
        // A manager whose first save stays pending until the test completes firstSave, so a second
        // save can finish while the first is still open.
        val manager = object : FollowsManager {
            override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> =
                if (saves++ == 0) firstSave.await() else Result.success(follows)
            override suspend fun addFollow(follow: UASFollow) = throw UnsupportedOperationException()
            override suspend fun fetchFollows() = throw UnsupportedOperationException()
            override suspend fun fetchFollows(filters: List<UASFilter>) = throw UnsupportedOperationException()
            override suspend fun removeFollow(follow: UASFollow) = throw UnsupportedOperationException()
        }
        // Read afresh on every request, so any request made after it is reassigned sees the new
        // body.
        var served = body
        // Same synchronous fake as client(), but serving whatever served holds at call time.
        val server = object : BBCHttpClient {
            override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, failure: BBCHttpClient.ErrorCallback): BBCHttpTask? {
                @Suppress("UNCHECKED_CAST")
                success.success(BBCHttpResponse(served.toByteArray(), 200, emptyMap(), served.toByteArray() as T))
                return null
            }
            override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
        }
        // Wired like the previous test, but with the pending-first-save manager and the switchable
        // server.
        val screen = EditMyTopicsViewModel(
            EditMyTopicsFollowProviderImpl(FollowProviderDataService(server), "https://127.0.0.1/follows", FollowsDataMapper()),
            UASServiceImpl(manager, FollowToUASFollowMapper()), FollowsStateManager(),
            object : SearchProvider { override suspend fun fetchSearchResults(searchQuery: String) = Result.success(emptyList<uk.co.quarator.android.editmytopics.follows.SearchTopicData>()) },
            CombineDataSourceService(), EditMyTopicsPagerFragmentProviderImplShared(),
            ApplicationProvider.getApplicationContext<android.app.Application>().resources
        )
        // Lets the initial load finish so that suggestions and following are populated.
        shadowOf(Looper.getMainLooper()).idle()

        // Following B is still being saved when A is unfollowed, and that second change is saved.
        screen.onSuggestedTopicToggled(screen.suggestions.value.single())
        // Runs without idling after the follow, yet topics[1] is already t:a because the follow
        // updated state at once. Its save is the second call, so it succeeds.
        screen.onFollowingTopicToggled(screen.following.value.topics[1])
        // After idling, the second save has succeeded and the first is still suspended on
        // firstSave.
        shadowOf(Looper.getMainLooper()).idle()
        // Any later fetch now reports t:a as unfollowed and t:b as not followed.
        served = """{"data":{"follows":[{"resourceId":"t:a","title":"A","followState":"unfollowed"}],
            "suggestions":[{"resourceId":"t:b","title":"B","hint":"b","followState":"unfollowed"}]}}"""
        // Failing the first save should undo only the follow of t:b.
        firstSave.complete(Result.failure(IllegalStateException("refused")))
        // Processes the failure's follow-up work before asserting.
        shadowOf(Looper.getMainLooper()).idle()
        // t:b has left following and t:a stays UNFOLLOWED, so the later successful unfollow
        // survives the earlier failure.
        assertEquals(listOf("t:a" to FollowState.UNFOLLOWED), screen.following.value.topics.map { it.resourceId to it.followState })
    }
}
