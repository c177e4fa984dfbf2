/*
 * Exposes the followed-topics feed in two forms on top of FollowedTopicsContentProvider: an RxJava
 * Observable of the display entity, and a suspend Result of the business-layer model. Both forward
 * the tab unchanged and pass provider failures through.
 */
package uk.co.quarator.chrysalis.mynews.domain

import android.content.res.Resources
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse as BusinessContentResponse

class MyNewsUseCase(
    private val followedTopicsContentProvider: FollowedTopicsContentProvider,
    private val resources: Resources,
    private val standardResponseMapper: StandardResponseMapper
) {

    fun fetchMyNews(tab: Int? = null): Observable<ContentResponseRubik> {
        // A SingleSubject keeps its single terminal event, so a subscriber that arrives after the
        // request has finished still gets the value or the error; the returned Observable emits
        // one item and then completes.
        val myNewsObservable = SingleSubject.create<ContentResponseRubik>()
        // Each call starts a fresh scope on the IO dispatcher, so the request runs off the
        // caller's thread and fetchMyNews returns before the request completes.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            val networkResult = followedTopicsContentProvider.getFollowedTopics(tab)
            val exception = networkResult.exceptionOrNull()
            when (exception) {
                null -> {
                    val model = networkResult.getOrThrow()
                    myNewsObservable.onSuccess((model as ContentResponse).toEntity(resources, false))
                }
                else -> {
                    myNewsObservable.onError(exception)
                }
            }
        }

        return myNewsObservable.toObservable()
    }

    suspend fun fetchMyNewsContentResponse(tab: Int? = null): Result<BusinessContentResponse> {
        val networkResult = followedTopicsContentProvider.getFollowedTopics(tab)
        val exception = networkResult.exceptionOrNull()
        return when (exception) {
            null -> {
                val model = networkResult.getOrThrow()
                // The mapper's general business response is cast to ContentResponse, matching the
                // ContentResponse that the provider decodes.
                Result.success(standardResponseMapper.map(model) as BusinessContentResponse)
            }
            else -> {
                Result.failure(exception)
            }
        }
    }
}
