/*
 * Turns SocialEmbed content items into social embed cells and supplies the adapter delegate that
 * draws them. map drops other item types, builds embed HTML only for Twitter, and picks a
 * localized "view more" label by embed type. createDelegate gives the adapter the shared height
 * cache, the click observer, and a function that wraps a URL string into an inline-link click
 * intent.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed

import android.content.Context
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.delegate.SocialEmbedAdapter
import uk.co.quarator.rubik.plugin.cell.socialembed.delegate.html.buildTweetHtml
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.SocialEmbed
import uk.co.quarator.rubik.usecases.model.SocialEmbed.Type.FACEBOOK
import uk.co.quarator.rubik.usecases.model.SocialEmbed.Type.INSTAGRAM
import uk.co.quarator.rubik.usecases.model.SocialEmbed.Type.TWITTER
import uk.co.quarator.rubik.usecases.model.SocialEmbed.Type.UNKNOWN
import uk.co.quarator.rubik.usecases.model.WebPresentation

internal class SocialEmbedCellPlugin @Inject constructor(
    private val context: Context,
    private val socialEmbedHeightCache: SocialEmbedHeightCache
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        SocialEmbedAdapter(socialEmbedHeightCache, clickIntents) {
            // Puts the given string into both string arguments of a single HTML destination with
            // external web presentation, under the INLINE_LINK action.
            ItemClickIntent(Action.INLINE_LINK, Link(listOf(Destination(Destination.SourceFormat.HTML, it, it, WebPresentation(WebPresentation.ContentSource.EXTERNAL)))))
        }

    /**
     * Returns null for any item that is not a SocialEmbed.
     */
    override fun map(data: ContentItem): Diffable? = (data as? SocialEmbed)?.let {
        // Only Twitter gets HTML; every other type leaves it null.
        val tweetHtml = when (it.type) {
            TWITTER -> buildTweetHtml(it.id)
            FACEBOOK -> null
            INSTAGRAM -> null
            UNKNOWN -> null
        }

        // This when must cover every type, so adding a type fails to compile until it is handled
        // here.
        val moreLink = when (it.type) {
            TWITTER -> context.resources.getString(R.string.view_more_on_twitter)
            FACEBOOK, INSTAGRAM, UNKNOWN -> context.resources.getString(R.string.view_more_on_social_media)
        }
        SocialEmbedCellViewModel(tweetHtml, it.id, it.url, moreLink)
    }
}
