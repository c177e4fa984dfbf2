/*
 * The three states of loading the editions config: still loading, failed with an app error and an
 * optional cause, or loaded with the parsed config.
 */
package uk.co.quarator.news.wsu.editionsconfig

import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig

sealed class WSUConfigApiState {
    data object Loading : WSUConfigApiState()
    data class Failed(
        val errorType: AppError,
        val error: Error? = null
    ) : WSUConfigApiState()

    data class ContentLoaded(val config: WSUEditionsConfig) : WSUConfigApiState()
}
