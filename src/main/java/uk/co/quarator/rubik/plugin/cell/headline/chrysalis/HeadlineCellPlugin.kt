/*
 * Maps headline content into chrysalis-style cell view models and supplies the adapter delegate
 * that renders them. map pulls optional byline, topic and read-time fields from a Headline and
 * formats the read time through Android resources, so the injected Context is used at map time.
 * createDelegate passes the click observer straight to the delegate.
 */
package uk.co.quarator.rubik.plugin.cell.headline.chrysalis

import android.content.Context
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.delegate.HeadlineAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Link

class HeadlineCellPlugin @Inject constructor(
    private val context: Context,
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {
    override fun map(data: ContentItem): Diffable? {
        // Anything that is not a Headline maps to null instead of throwing.
        val item = data as? Headline ?: return null
        val headlineText = item.text
        val topic = item.topic
        val topicTitle = topic?.text
        return HeadlineCellViewModel.create(
                title = headlineText,
                authorImage = item.byline?.image?.source?.url,
                authorName = item.byline?.name,
                authorTitle = item.byline?.purpose,
                info = topicTitle,
                link = topic?.link?.destinations?.firstOrNull()?.id,
                readTime = item.readTimeMinutes?.let { formatReadTime(it.toInt()) },
                linkIntent = topic?.link?.linkIntent())
    }

    /**
     * Picks the plural unit word for the count, then fills the read-time string with the number
     * and that word; for 5 minutes, both calls get 5.
     */
    private fun formatReadTime(minutes: Int) =
            context.resources.getQuantityString(R.plurals.headline_plurals_min, minutes).let {
                context.getString(R.string.headline_read_time, minutes, it)
            }

    /**
     * Extension on a nullable Link, so a missing topic link yields no intent rather than an error.
     */
    private fun Link?.linkIntent(): ItemClickIntent? {
        return if (this != null) ItemClickIntent(Action.HEADLINE_TOPIC, this)
        else null
    }

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return HeadlineAdapterDelegate(imageLoader, clickIntents)
    }
}
