package uk.co.quarator.search.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.quarator.search.config.data.ConfigRetriever
import uk.co.quarator.search.config.data.TimeProvider
import uk.co.quarator.search.config.data.models.RemoteConfigValues

/**
 * The search service's remote config (its kill switch): fetched from [configUrl] again once the
 * fetched values are older than their max age; search is killed while the service says it is not
 * alive. A failed fetch keeps the values held before.
 */
class ConfigRepository(
    private val configRetriever: ConfigRetriever,
    private val configUrl: String,
    private val timeProvider: TimeProvider,
    private val scope: CoroutineScope,
) {
    private val config = MutableStateFlow<RemoteConfigValues?>(null)

    val isKilled: Boolean
        get() = config.value?.isAlive == false

    fun isKilledFlow(): Flow<Boolean> = config.map { it?.isAlive == false }

    fun refreshIfCacheExpired() {
        val values = config.value
        val now = timeProvider.nowUtc().toEpochMilli()
        if (values == null || now >= values.timestampMillisUtc + values.maxAgeSeconds * MILLIS_PER_SECOND) {
            scope.launch {
                configRetriever.retrieve(configUrl).collect { result -> result.onSuccess { config.value = it } }
            }
        }
    }

    private companion object {
        const val MILLIS_PER_SECOND = 1000L
    }
}
