package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Advert
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.EventPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Timestamp
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.presmapping.appcore.items.AdvertMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.BillboardMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.BylineMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CallToActionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CarouselMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.ContentContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CopyrightMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.EventBlockMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.HeadToHeadCollectionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.HeadlineMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.HierarchicalAndSimpleCollectionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.ImageContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.MediaMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.RichTextListMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.SectionHeaderMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.StoryPromoMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TextContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TimestampContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TopicContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TopicHeaderMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TopicUpsellMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.WeatherSliceMapper

/**
 * mappingContext is the only state held here, and every branch shares it, so all items mapped
 * through one instance see the same context.
 */
class ContentItemMapper(val mappingContext: MappingContext) {

    /**
     * Returns the Content for a single item, which may be empty. isFirstItem reaches only
     * Billboard, Headline and the three collection branches, and previousItemIsHeader reaches only
     * Carousel and those collections. hasFirstDivider reaches only SimpleCollection and
     * SimplePromoGrid, not HierarchicalCollection. colourMode reaches only Carousel, the
     * collections and HeadToHeadCollection, onError only Media, and areNotificationsAvailable only
     * TopicHeader. Because colourMode has a default but the parameters after it do not, a caller
     * can omit it only by naming the arguments that follow.
     */
    fun map(
        input: ContentItem,
        isFirstItem: Boolean,
        previousItemIsHeader: Boolean,
        hasFirstDivider: Boolean,
        colourMode: ColourMode = ColourMode.System,
        onError: ((error: String) -> Unit)?,
        areNotificationsAvailable: Boolean
    ): List<Content> {
        // The when is an expression with no else branch, so Kotlin requires ContentItem to be a
        // sealed type with a branch for every subtype, and a new subtype will not compile until it
        // is handled here. ChipList, RelatedTopic, SectionTitle, SocialEmbed, TimestampByline,
        // TopicButton and VideoPortraitStory produce no Content. CollectionHeader and
        // SectionHeader share SectionHeaderMapper. SimpleCollection and SimplePromoGrid call the
        // same five-argument map, while HierarchicalCollection calls one without hasFirstDivider.
        // TopicHeaderMapper gets the context as a map argument instead of through its constructor.
        return when (input) {
            is Advert -> AdvertMapper(mappingContext).map(input)
            is Billboard -> BillboardMapper(mappingContext).map(input, isFirstItem)
            is Byline -> BylineMapper(mappingContext).map(input)
            is CallToActionBanner -> CallToActionMapper(mappingContext).map(input)
            is Carousel -> CarouselMapper(mappingContext).map(input, previousItemIsHeader, colourMode)
            is ChipList -> emptyList()
            is CollectionHeader -> SectionHeaderMapper(mappingContext).map(input)
            is ContentContainer -> ContentContainerMapper(mappingContext).map(input)
            is ContentList -> RichTextListMapper(mappingContext).map(input)
            is Copyright -> CopyrightMapper().map(input)
            is EventPromo -> EventBlockMapper(mappingContext).map(input)
            is Headline -> HeadlineMapper(mappingContext).map(input, isFirstItem)
            is HierarchicalCollection -> HierarchicalAndSimpleCollectionMapper(mappingContext).map(input, isFirstItem, previousItemIsHeader, colourMode)
            is ImageContainer -> ImageContainerMapper(mappingContext).map(input)
            is Media -> MediaMapper(mappingContext).map(input, onError)
            is RelatedTopic -> emptyList()
            is SectionHeader -> SectionHeaderMapper(mappingContext).map(input)
            is SectionTitle -> emptyList()
            is SimpleCollection -> HierarchicalAndSimpleCollectionMapper(mappingContext).map(input, isFirstItem, previousItemIsHeader, hasFirstDivider, colourMode)
            is SimplePromoGrid -> HierarchicalAndSimpleCollectionMapper(mappingContext).map(input, isFirstItem, previousItemIsHeader, hasFirstDivider, colourMode)
            is SocialEmbed -> emptyList()
            is StoryPromo -> StoryPromoMapper(mappingContext).map(input)
            is TextContainer -> TextContainerMapper(mappingContext).map(input)
            is Timestamp -> TimestampContainerMapper(mappingContext).map(input)
            is TimestampByline -> emptyList()
            is TopicButton -> emptyList()
            is TopicContainer -> TopicContainerMapper(mappingContext).map(input)
            is TopicHeader -> TopicHeaderMapper().map(input, areNotificationsAvailable, mappingContext )
            is TopicUpsell -> TopicUpsellMapper(mappingContext).map(input)
            is VideoPortraitStory -> emptyList()
            is WeatherPromoSummary -> WeatherSliceMapper(mappingContext).map(input)
            is HeadToHeadCollection -> HeadToHeadCollectionMapper(mappingContext).map(input, colourMode)
        }
    }
}
