/*
 * Renders content card models into ContentCardLayout rows of a RecyclerView, for one theme and
 * layout pair. onCreateViewHolder inflates the card with the theme applied. onBindViewHolder fills
 * in text, badges and accessibility text, then starts the image load, and onViewRecycled unbinds
 * and cancels. Image loads wait until the card is measured, because the request URL depends on the
 * image view's width. Pending waits are kept per layout in a weak map, so a later bind or a
 * recycle can dispose the old one.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.WeakHashMap

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.util.AccessibilityUtils
import uk.co.quarator.cubit.view.contentCard.ContentCardLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.wrapWithTheme

class ContentCardAdapterDelegate<Intent>(
    @StyleRes private val theme: Int,
    @LayoutRes private val layoutId: Int,
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val clickIntents: Observer<Intent>,
    private val layoutParamsAction: ((ViewGroup.LayoutParams) -> Unit)? = null
) : AbsListItemAdapterDelegate<ContentCardCellViewModel<out Intent>, Diffable, ContentCardViewHolder<Intent>>() {

    /**
     * Weak keys mean an entry alone does not keep a discarded card alive. Each layout has at most
     * one pending wait, because a new one replaces the old.
     */
    private val pendingLoads = WeakHashMap<ContentCardLayout, Disposable>()

    /**
     * Checking both theme and layout lets several delegates share one layout without more than one
     * of them claiming a model.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is ContentCardCellViewModel<*> && item.theme == theme && item.layout == layoutId
    }

    // Defers the image load until the first event from the image view
    @SuppressLint("CheckResult")
    private fun loadImageWhenMeasured(layout: ContentCardLayout, model: ContentCardCellViewModel<*>) {
        // take(1) ends the stream after the first layout change, so the load runs once. The
        // Disposable is stored so a rebind or a recycle can cancel a load that has not yet fired.
        pendingLoads[layout] = RxView.layoutChanges(layout.imageView)
            .take(1L)
            .subscribe(Consumer<Any> { loadImage(layout, model) })
    }

    /**
     * Uses the layout's placeholder drawable when it has one, otherwise a transparent colour. Both
     * states carry the thumbnail URI.
     */
    private fun loadState(layout: ContentCardLayout, thumbnailUri: String?): ImageLoader.LoadState =
        layout.placeholder?.let { DrawableLoadState(it, thumbnailUri) }
            ?: run { ColorResLoadState(layout.context, android.R.color.transparent, thumbnailUri) }

    /**
     * Inflating with the parent but not attaching it lets the parent build the params. In a
     * RecyclerView, its layout manager builds them. The themed context makes the card's style
     * attributes resolve against theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ContentCardViewHolder<Intent> =
        (LayoutInflater.from(wrapWithTheme(parent.context, theme))
            .inflate(layoutId, parent, false) as ContentCardLayout)
            .also { layoutParamsAction?.invoke(it.layoutParams) }
            .let {
                // The last-updated formatter gets the application context. The click argument is a
                // factory that builds a click stream for any view the holder asks about.
                ContentCardViewHolder(
                    it,
                    LastUpdatedFromContext(parent.context.applicationContext),
                    { listenTo: View -> RxView.clicks(listenTo) }
                )
            }

    override fun onBindViewHolder(
        contentCard: ContentCardCellViewModel<out Intent>,
        viewHolder: ContentCardViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        // bind runs before any view is filled, with the same clickIntents observer for every card.
        viewHolder.bind(contentCard, clickIntents)

        val fullLayout = viewHolder.layout
        val lastUpdated = viewHolder.formatLastUpdated(contentCard.lastUpdated)

        fullLayout.setTitleText(contentCard.title)
        fullLayout.setSubtitleText(contentCard.subtitle ?: "")
        fullLayout.setLinkText(contentCard.link ?: "")
        fullLayout.setInfoText(lastUpdated)
        // Hides the info text when the formatted value is null or empty.
        fullLayout.disableInfoText(lastUpdated.isNullOrEmpty())
        fullLayout.setBadgeVisibility(contentCard.badge.visibility)
        fullLayout.setOrderedBadgeVisibility(contentCard.orderedBadge.visibility)
        fullLayout.setOrderedBadgeText(contentCard.orderedBadge.text ?: "")
        fullLayout.disableBadgeText(contentCard.badge.text.isNullOrEmpty())
        fullLayout.disableBadgeIcon()
        fullLayout.setBadgeText(contentCard.badge.text)

        // The spoken timestamp description is set only when a formatted timestamp exists.
        lastUpdated?.let { timestamp ->
            fullLayout.setInfoTextDescription(
                AccessibilityUtils.getTimeStampDescription(timestamp, viewHolder.itemView.context)
            )
        }
        // Cancels any wait left from an earlier bind of this layout, so the previous model's image
        // cannot load over the new one.
        pendingLoads.remove(fullLayout)?.dispose()
        // A non-zero measured width means the card has already been laid out, so the URL can be
        // built now. A freshly created card with width 0 waits for its first layout change
        // instead.
        if (fullLayout.measuredWidth != 0)
            loadImage(fullLayout, contentCard)
        else
            loadImageWhenMeasured(fullLayout, contentCard)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ContentCardViewHolder<*>) {
            viewHolder.unbind()
            // Cancels any pending wait for this card.
            pendingLoads.remove(viewHolder.layout)?.dispose()
            // Clears the image so a reused card shows no stale picture before its next load.
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    private fun loadImage(layout: ContentCardLayout, model: ContentCardCellViewModel<*>) {
        val url = model.image
        // Nothing loads when the model has no image or this delegate was built without an image
        // loader.
        if (url != null) {
            // The image view's current width is passed to imageUrlFor, which uses it to build the
            // request URL.
            val width = layout.imageView.width
            imageLoader?.loadImage(
                layout.imageView,
                model.imageUrlFor(url.url, width),
                loadState(layout, model.getThumbnailUri(url.url)),
                url.circular
            )
        }
    }
}
