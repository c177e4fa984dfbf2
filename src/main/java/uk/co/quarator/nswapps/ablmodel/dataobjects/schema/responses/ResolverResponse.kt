/*
 * The reply to a link-resolution request, holding the resolved Link; it is internal, so only this
 * module can use it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@SerialName("ResolverResponse")
@Serializable
@Keep
internal data class ResolverResponse(val resolvedLink: Link) : StandardResponseModel
