/*
 * Defines the entry point that converts a schema response model into a business response model. By
 * default unrecognised items do not cause a failure.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel as SchemaStandardResponseModel

interface StandardResponseMapper {
    fun map(baseResponse: SchemaStandardResponseModel,
            failOnUnrecognisedItems: Boolean = false
    ): StandardResponseModel
}
