/*
 * Fetches the followed-topics feed and decodes it into a schema response model. getFollowedTopics
 * builds the request URL, asks NetworkService for the body, and parses a successful body; a
 * network failure is returned unchanged. The URL starts from the live or test base, chosen by the
 * stored authentication setting, and Optimizely flags may then append an experiments parameter
 * and, for the own-tab experiment, a tab parameter.
 */
package uk.co.quarator.chrysalis.mynews.domain

import javax.inject.Inject
import kotlinx.serialization.json.Json
import uk.co.quarator.android.editmytopics.network.NetworkService
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.corearch.json.applyDefaultJsonConfiguration
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

class FollowedTopicsContentProviderImpl @Inject constructor(
    private val networkService: NetworkService,
    private val optimizelyService: OptimizelyService,
    private val appConfigUseCase: AppConfigUseCase,
    private val preferencesRepository: PreferencesRepository
) : FollowedTopicsContentProvider {

    override suspend fun getFollowedTopics(tab: Int?): Result<StandardResponseModel> {
        // A failed result comes either from the network or from decoding, because only a
        // successful body reaches the parser.
        val networkResult = networkService.getNetworkResponse(buildFetchUrl(tab))
        val exception = networkResult.exceptionOrNull()
        return when (exception) {
            null -> {
                val stringResult = networkResult.getOrThrow()
                parseContentResponse(stringResult)
            }
            else -> Result.failure(exception)
        }
    }

    private fun buildFetchUrl(tab: Int?): String {
        val myNewsUrl = if (preferencesRepository.isLiveAuthentication()) {
            appConfigUseCase.appConfig.myNewsUrl
        } else {
            appConfigUseCase.appConfig.myNewsTestUrl
        }
        val removeLatestFlag = Flag.MyTopicsRemoveLatest
        // Flags are checked in order, so when MyTopicsRemoveLatest is on the other two are never
        // consulted, and MyTopicsAA only applies when neither earlier flag is on; each enabled
        // branch appends experiments=<flag name>:<variation>.
        return when {
            optimizelyService.isFlagEnabled(removeLatestFlag) -> {
                val variation = optimizelyService.getVariationKeyForFlag(removeLatestFlag)
                "$myNewsUrl&experiments=${removeLatestFlag.name}:$variation"
            }
            optimizelyService.isFlagEnabled(Flag.MyTopicsOwnTab) -> buildOwnTabUrl(tab, myNewsUrl)
            optimizelyService.isFlagEnabled(Flag.MyTopicsAA) -> {
                val abTestFlag = Flag.MyTopicsAA
                val variation = optimizelyService.getVariationKeyForFlag(abTestFlag)
                "$myNewsUrl&experiments=${abTestFlag.name}:$variation"
            }
            else -> myNewsUrl
        }
    }

    /**
     * In both treatments tab 0 means latest and 1 means topics, and they differ only in the
     * default for a null tab, so treatment2 with a null tab yields
     * base&experiments=<name>:treatment2&tab=topics. Any other tab returns the bare base URL
     * without the experiment parameter, while control keeps the parameter but adds no tab.
     */
    private fun buildOwnTabUrl(tab: Int?, baseUrl: String): String {
        val flag = Flag.MyTopicsOwnTab
        val variation = optimizelyService.getVariationKeyForFlag(flag)
        val url = "$baseUrl&experiments=${flag.name}:$variation"
        return when (variation) {
            "treatment1" -> { // test latest as the default tab
                when (tab) {
                    null -> "$url&tab=latest"
                    0 -> "$url&tab=latest"
                    1 -> "$url&tab=topics"
                    else -> baseUrl
                }
            }
            "treatment2" -> { // test my topics as the default tab
                when (tab) {
                    null -> "$url&tab=topics"
                    0 -> "$url&tab=latest"
                    1 -> "$url&tab=topics"
                    else -> baseUrl
                }
            }
            "control" -> {
                url
            }
            else -> {
                // any other or missing variation falls back to the base url
                baseUrl
            }
        }
    }

    private fun parseContentResponse(stringResult: String?): Result<StandardResponseModel> {
        // Catching Throwable also turns a null body and a failed cast into a failure.
        return try {
            // The success value is typed as the base model but holds a ContentResponse, which
            // MyNewsUseCase relies on when it casts back.
            Result.success(
                json.decodeFromString(StandardResponseModel.serializer(), stringResult!!) as ContentResponse
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private companion object {
        // The ABL schema reader (the app's usual settings)
        val json = Json { applyDefaultJsonConfiguration() }
    }
}
