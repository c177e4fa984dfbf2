/*
 * Wraps a response in one of two sealed variants. ItemsWrapper carries a list of Content with
 * trackers, metadata and nullable extras, while ResolverWrapper holds one ResolverResponseRubik.
 * Callers can branch over both with an exhaustive when.
 */
package uk.co.quarator.chrysalis.ablinteractor.model

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik

sealed class ABLResponseWrapper {
    data class ItemsWrapper(
        val appCoreItems: List<Content>,
        val trackers: List<Tracker>,
        val metadata: ResponseMetadata,
        val extras: List<ResponseExtra>?
    ) : ABLResponseWrapper()

    data class ResolverWrapper(
        val rubikResolverResponse: ResolverResponseRubik
    ) : ABLResponseWrapper()
}
