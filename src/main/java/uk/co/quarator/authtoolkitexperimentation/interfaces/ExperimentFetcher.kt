package uk.co.quarator.authtoolkitexperimentation.interfaces

import uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel

internal interface ExperimentFetcher {
    /** The experiment config, or null when it could not be had. */
    suspend fun fetchDataFile(): ExperimentConfigDataModel?
}
