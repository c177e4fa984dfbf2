/*
 * Converts a StandardResponseModel to and from a surrogate shape whose single "data" field holds a
 * sealed, polymorphic holder. Deserializing decodes the surrogate first, then turns a content
 * holder into ContentResponse or a resolver holder into ResolverResponse. Serializing builds the
 * matching holder from the model and encodes the surrogate. Both directions and the descriptor use
 * the same surrogate serializer, so the encoded shape is the same either way.
 */
package uk.co.quarator.chrysalis.ablinteractor.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SafeContentItemSerializer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker

class FablPolymorphicResponseDeserializer : KSerializer<StandardResponseModel> {
    /**
     * The descriptor is the surrogate's, matching what deserialize and serialize actually read and
     * write.
     */
    override val descriptor = FablContentResponseSurrogate.serializer().descriptor
    override fun deserialize(decoder: Decoder): StandardResponseModel {
        val safeResponse = decoder.decodeSerializableValue(FablContentResponseSurrogate.serializer())
        // Because FablBaseDataHolder is sealed with two subclasses, this when needs no else
        // branch. Null tracker entries are dropped, so [a, null, b] becomes [a, b].
        return when (val subclassData = safeResponse.data) {
            is FablDataHolder -> ContentResponse(
                subclassData.items,
                subclassData.metadata,
                subclassData.trackers.filterNotNull(),
                subclassData.extras,
                subclassData.pageNavigation
            )
            is FablResolverDataHolder -> ResolverResponse(subclassData.resolvedLink)
        }
    }

    override fun serialize(encoder: Encoder, value: StandardResponseModel) {
        // Any model that is not a ContentResponse takes the resolver branch, and if it is not a
        // ResolverResponse either, the cast throws ClassCastException.
        val safeResponse = when (value) {
            is ContentResponse -> FablContentResponseSurrogate(FablDataHolder(
                value.contentItems,
                value.metadata,
                value.trackers,
                value.extras,
                value.pageNavigation
            ))
            else -> FablContentResponseSurrogate(FablResolverDataHolder((value as ResolverResponse).resolvedLink))
        }
        encoder.encodeSerializableValue(FablContentResponseSurrogate.serializer(), safeResponse)
    }

    // Wraps the polymorphic "data" object so its type discriminator selects the response kind
    @Serializable
    internal class FablContentResponseSurrogate(val data: FablBaseDataHolder)

    /**
     * The SerialName values on the subclasses, "ContentResponse" and "ResolverResponse", are the
     * discriminator values that pick the holder when decoding.
     */
    @Serializable
    @SerialName("data")
    sealed class FablBaseDataHolder

    /**
     * extras and pageNavigation default to null, so input that omits them still decodes. Each item
     * is read through SafeContentItemSerializer.
     */
    @Serializable
    @SerialName("ContentResponse")
    internal class FablDataHolder(
        val items: List<@Serializable(with = SafeContentItemSerializer::class) ContentItemOrException>,
        val metadata: ResponseMetadata,
        val trackers: List<Tracker?>,
        val extras: List<ResponseExtra>? = null,
        val pageNavigation: PageNavigation? = null,
    ) : FablBaseDataHolder()

    /**
     * A resolver response carries only the resolved link.
     */
    @Serializable
    @SerialName("ResolverResponse")
    internal class FablResolverDataHolder(
        val resolvedLink: Link
    ) : FablBaseDataHolder()
}
