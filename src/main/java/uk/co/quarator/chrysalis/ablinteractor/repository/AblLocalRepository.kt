/*
 * Reads a bundled response model from an asset repository by id. It then turns the model into
 * business models through the injected mapper, or into rubik entities built against the system
 * resources. In both fetches, logError is attached before map, so it sees failures of the fetch
 * itself.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import android.content.res.Resources
import timber.log.Timber
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity

class AblLocalRepository(
    val assetRepository: Repository<String, NoOptions, StandardResponseModel>,
    val responseMapper: StandardResponseMapper
) : LocalRepository {

    /**
     * Kept as a function so both fetches can pass it by reference to doOnError.
     */
    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    /**
     * Puts the flag first, then passes it to the mapper unchanged.
     */
    private fun mapResponse(failOnUnrecognisedItems: Boolean, response: StandardResponseModel) = responseMapper.map(response, failOnUnrecognisedItems)

    /**
     * Local fetches use NoOptions because the asset repository takes no fetch settings.
     */
    override fun fetchBusinessModels(id: String, failOnUnrecognisedItems: Boolean) =
        this.assetRepository.fetch(id, NoOptions())
            .doOnError(::logError)
            .map { mapResponse(failOnUnrecognisedItems, it) }

    /**
     * The rubik screens' form of the bundled response, mapped for the device's screen (the system's
     * resources); logged like the business fetch.
     */
    override fun fetchRubikModels(id: String, failOnUnrecognisedOrInvalidItems: Boolean) =
        this.assetRepository.fetch(id, NoOptions())
            .doOnError(::logError)
            .map { it.toEntity(Resources.getSystem(), failOnUnrecognisedOrInvalidItems) }
}
