package bbc.mobile.news.trevorindexinteractor.mapper

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutItem
import bbc.mobile.news.trevorindexinteractor.layoutfile.populate
import bbc.mobile.news.trevorindexinteractor.layoutfile.select
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.Relation
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import uk.co.quarator.rubik.common.InvalidIndexException
import uk.co.quarator.rubik.indexinteractor.model.Analytics
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.model.Link
import uk.co.quarator.rubik.indexinteractor.model.Metadata

/**
 * Stateless singleton whose only public function is toIndexResponse; every other member is a
 * private helper reached from it.
 */
object TrevorIndexMapper {

    private fun toMetadata(response: TrevorIndexResponse) = Metadata(response.name, response.allowAdvertising)

    @Throws(InvalidIndexException::class)
    fun toIndexResponse(trevorResponse: TrevorIndexResponse,
                        layoutResponse: LayoutResponse,
                        config: IndexConfig,
                        isPortrait: Boolean,
                        liveCaption: String): IndexResponse {
        // Matching uses id, site and format together; a null result is rejected just below.
        val layout = layoutResponse.select(
                trevorResponse.id,
                trevorResponse.site,
                trevorResponse.format)

        //obtain all relations from the response
        val relations = trevorResponse.relations
        // After this check Kotlin smart-casts layout and relations to non-null, which
        // buildIndexData requires.
        if (layout == null || relations == null) {
            throw InvalidIndexException("Invalid index, unable to handle! Pls check the content")
        }


        val data = buildIndexData(relations, layout, config, trevorResponse.lastUpdated, trevorResponse.language, isPortrait, liveCaption)

        //get the ids of the indexData that are articles or video articles
        val articleIds = data.asSequence()
                .filter { it is IndexData.Story }
                .filter { val link = (it as IndexData.Story).link
                    // Only ARTICLE, MEDIA_TEXTUAL_ARTICLE and MEDIA_ARTICLE destinations count.
                    // Headers, other item types and stories with other destinations are skipped.
                    // Ids keep their order in data, and duplicates are kept.
                    link.destination == Link.Destination.ARTICLE
                            || link.destination == Link.Destination.MEDIA_TEXTUAL_ARTICLE
                            || link.destination == Link.Destination.MEDIA_ARTICLE}
                .map { (it as IndexData.Story).link.id }
                .toList()

        //return IndexResponse
        return IndexResponse(
                data,
                toMetadata(trevorResponse),
                toAnalytics(trevorResponse),
                articleIds,
                trevorResponse.lastUpdated
        )
    }

    private fun buildIndexData(relations: List<Relation>,
                               layout: Layout,
                               config: IndexConfig,
                               lastUpdated: Long,
                               language: String,
                               isPortrait: Boolean,
                               liveCaption: String): ArrayList<IndexData> = layout.populate(relations)
            .fold(ArrayList<IndexData>()) { data, item ->
                when(item) {
                    is LayoutItem.SectionHeader -> data.add(sectionHeaderToIndexData(item))
                    is LayoutItem.RelationWrapper -> data.add(relationWrapperToIndexData(item, config, language, isPortrait, liveCaption))
                    is LayoutItem.GroupedRelationWrapper -> groupedRelationToIndexData(item, config, language, liveCaption)?.also { indexData -> data.add(indexData) }
                    is LayoutItem.Inline -> data.addAll(item.items)
                }

                // The same list is passed through every step, so each branch mutates it rather
                // than building a new one; the Boolean results of add are ignored.
                return@fold data
            }
            .let {
                if (isPortrait) {
                    return@let it
                } else {
                    return@let appendLastUpdated(it, lastUpdated)
                }
            }

    private fun sectionHeaderToIndexData(header: LayoutItem.SectionHeader): IndexData =
            TrevorMapperUtil.toSectionHeader(header.title, header.content)

    private fun appendLastUpdated(data: ArrayList<IndexData>, lastUpdated: Long): ArrayList<IndexData> {
        data.add(TrevorMapperUtil.toCopyright(lastUpdated))

        return data
    }

    private fun relationWrapperToIndexData(wrapper: LayoutItem.RelationWrapper,
                                           config: IndexConfig,
                                           language: String,
                                           isPortrait: Boolean,
                                           liveCaption: String): IndexData {
        // In compact mode every single relation gets SMALL_HORIZONTAL_PROMO_CARD whatever its
        // presenter; otherwise the presenter string chooses the style.
        val style = if (!config.isCompactMode)
            when (wrapper.presenter) {
                "largePromoCard" -> IndexData.Style.LARGE_PROMO_CARD
                "videoPackagePromoCard" -> IndexData.Style.VIDEO_PACKAGE_PROMO_CARD
                "smallHorizontalPromoCard" -> IndexData.Style.SMALL_HORIZONTAL_PROMO_CARD
                "imageLedPromoCard" -> IndexData.Style.IMAGE_LED_PROMO_CARD
                "smallVerticalPromoCard" -> IndexData.Style.SMALL_VERTICAL_PROMO_CARD
                else -> TODO("GALAXY-1550: Unknown presenter = ${wrapper.presenter}")
            }
        else
            IndexData.Style.SMALL_HORIZONTAL_PROMO_CARD

        // The style is used only on the non-portrait path. Portrait stories are built from the
        // wrapper and config alone, without language or liveCaption.
        return when(isPortrait) {
            true -> TrevorMapperUtil.toVideoPortraitStory(wrapper, config)
            false -> TrevorMapperUtil.toArticleStory(wrapper, config, style, language, liveCaption)
        }
    }

    /**
     * Unlike single relations, grouped ones ignore compact mode and portrait; a null result here
     * makes buildIndexData skip the group.
     */
    private fun groupedRelationToIndexData(wrapper: LayoutItem.GroupedRelationWrapper, config: IndexConfig, language: String, liveCaption: String): IndexData? =
            when (wrapper.presenter) {
                "smallCarouselPromoCard" -> TrevorMapperUtil.toCarousel(wrapper.relations, config, IndexData.Style.SMALL_CAROUSEL_PROMO_CARD, language, liveCaption)
                "videoPackagePromoCard" -> TrevorMapperUtil.toVideoPackage(wrapper.relations, config, language)
                else -> TODO("GALAXY-1550: Unknown presenter = ${wrapper.presenter}")
            }

    /**
     * Null when the response has no analytics list or no ATI entry in it.
     */
    private fun toAnalytics(response: TrevorIndexResponse): Analytics? =
            TrevorAnalyticsUtil.findAtiAnalytics(response.analytics)

}
