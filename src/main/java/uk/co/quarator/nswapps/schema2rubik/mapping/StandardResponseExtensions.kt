package uk.co.quarator.nswapps.schema2rubik.mapping

import android.content.res.Resources
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse

/**
 * A decoded ABL response in the rubik screens' form: a page of content, or the link it resolves to.
 */
internal fun StandardResponseModel.toEntity(resources: Resources, failOnUnrecognisedOrInvalidItems: Boolean): RubikBaseResponse =
    when (this) {
        is ContentResponse -> toEntity(resources, failOnUnrecognisedOrInvalidItems)
        is ResolverResponse -> ResolverResponseRubik(resolvedLink.toEntity())
    }
