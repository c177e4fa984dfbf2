/*
 * Prefetches content for offline use. Each feed endpoint supplied by the injected lambda is
 * fetched in turn. Any ContentResponse is flattened by collectUrls into the links of story promos
 * whose presentation hasSupportedPresentation accepts, and fetchArticles then requests each link
 * one by one. Feed failures turn the whole run into a WorkManager retry, while single article
 * failures are only logged.
 */
package uk.co.quarator.chrysalis.sync.usecase

import androidx.work.ListenableWorker
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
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
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * The endpoint list comes from a lambda rather than a fixed list, so it is re-read on every
 * syncOfflineData call. Both feed and article requests go through the same fetchContentUseCase,
 * tagged with MonitoringContext.OFFLINE_SYNC.
 */
class OfflineSyncUseCase(
    private val fetchContentUseCase: FetchBusinessResponseUseCase,
    private val feedUrlEndpoints: () -> List<String>
) {

    // Walks nested collections and gathers the links of story promos that can be opened offline
    fun collectUrls(items: List<ContentItem>): List<String> {
        // The when is used as an expression and has no else branch, so it must name every
        // ContentItem subtype. A new subtype will not compile until it gets a branch here.
        // Duplicate links are kept in order, and an empty input gives an empty list.
        return items.flatMap { item ->
            when (item) {
                is HierarchicalCollection -> collectUrls(item.items)
                is SimpleCollection -> collectUrls(item.contentItems)
                is Billboard -> collectUrls(item.items)
                is Carousel -> collectUrls(item.items)
                is SimplePromoGrid -> collectUrls(item.contentItems)
                is StoryPromo -> if (hasSupportedPresentation(item)) {
                    // For example, a Carousel holding two StoryPromos, one with SwipePresentation
                    // and one with another presentation, contributes exactly one URL.
                    listOf(item.link.url)
                } else {
                    // Promos with other presentations are still counted as leaves, so nothing
                    // below them is searched.
                    emptyList()
                }
                is Advert,
                is Byline,
                is CallToActionBanner,
                is ChipList,
                is CollectionHeader,
                is ContentContainer,
                is ContentList,
                is Copyright,
                is EventPromo,
                is HeadToHeadCollection,
                is Headline,
                is ImageContainer,
                is Media,
                is RelatedTopic,
                is SectionHeader,
                is SectionTitle,
                is SocialEmbed,
                is TextContainer,
                is Timestamp,
                is TimestampByline,
                is TopicButton,
                is TopicContainer,
                is TopicHeader,
                is TopicUpsell,
                is VideoPortraitStory,
                is WeatherPromoSummary -> emptyList()
            }
        }
    }

    /**
     * Requests run one after another, not in parallel, and the fetched results are discarded.
     */
    private suspend fun fetchArticles(requests: List<String>) = supervisorScope {
        // Each URL gets its own try/catch, so one failing article does not stop the remaining ones
        // from being fetched.
        requests.forEach {
            try {
                // The third argument is true here but false for feed requests, which is the only
                // difference between the two kinds of call.
                fetchContentUseCase.fetchContentItems(it, MonitoringContext.OFFLINE_SYNC, true).awaitSingle()
            } catch (e: Throwable) {
                // Article errors are swallowed at verbose level, so they never turn the sync into
                // a retry.
                Timber.v(e)
            }
        }
    }

    /**
     * Only SingleRendererPresentation and SwipePresentation count as supported. Every other
     * presentation, including any new one, is rejected by the else branch.
     */
    private fun hasSupportedPresentation(storyPromo: StoryPromo) =
        when (storyPromo.link.presentation) {
            is SingleRendererPresentation -> true
            is SwipePresentation -> true
            else -> false
        }

    /**
     * Returns a WorkManager result, so it is meant to be called from a worker's doWork.
     */
    suspend fun syncOfflineData(): ListenableWorker.Result {
        try {
            // The lambda is called once per run, and the feeds are processed in the order it
            // returns them.
            val requestIds = feedUrlEndpoints()
            requestIds.forEach {
                // awaitSingle suspends until the request emits. An error from any feed leaves the
                // loop and reaches the catch below.
                val response = fetchContentUseCase.fetchContentItems(it, MonitoringContext.OFFLINE_SYNC, false).awaitSingle()
                // Responses that are not ContentResponse are skipped without error and add no
                // articles.
                if (response is ContentResponse) {
                    fetchArticles(collectUrls(response.contentItems))
                }
            }
        } catch (e: Throwable) {
            // The retry restarts from the first feed, so feeds and articles that already succeeded
            // are fetched again.
            return ListenableWorker.Result.retry()
        }
        // Success is reported even when some articles failed, since fetchArticles absorbs those
        // errors.
        return ListenableWorker.Result.success()
    }
}
