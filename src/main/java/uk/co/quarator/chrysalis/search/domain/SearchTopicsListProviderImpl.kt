/*
 * Fetches the cold-state search topics from one fixed URL and maps them for display, returning a
 * Result in every case. Failures from the data service pass through unchanged, and mapping
 * failures come back as a failed Result rather than a thrown exception.
 */
package uk.co.quarator.chrysalis.search.domain

import android.content.Context

import javax.inject.Inject

import uk.co.quarator.chrysalis.search.data.TopicsDataMapper
import uk.co.quarator.chrysalis.search.dataservices.TopicsDataService
import uk.co.quarator.chrysalis.search.model.ColdStateResponse
import uk.co.quarator.chrysalis.search.network.UnknownDataMappingException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData

class SearchTopicsListProviderImpl
    @Inject
    constructor(
        private val dataService: TopicsDataService<ColdStateResponseData>,
        private val topicsDataMapper: TopicsDataMapper<ColdStateResponse>,
        private val url: String,
        private val context: Context
    ) : SearchTopicsListProvider {
        companion object {
            const val DUMMY_RESPONSE_FILE = "cold-state-topics-sample-data-v11.json"
        }

        override suspend fun getColdStateTopics(): Result<ColdStateResponse> =
            dataService.getData(url).fold(
                onSuccess = { data ->
                    runCatching {
                        val mappedData = topicsDataMapper.mapDataResponseToDisplayItems(data)
                        // A failed mapping Result is replaced by UnknownDataMappingException,
                        // which drops its own cause. runCatching turns that throw, and any
                        // exception the mapper itself throws, into Result.failure.
                        if (mappedData.isSuccess) {
                            mappedData.getOrThrow()
                        } else {
                            throw UnknownDataMappingException
                        }
                    }
                },
                onFailure = {
                    Result.failure(it)
                },
            )
    }
