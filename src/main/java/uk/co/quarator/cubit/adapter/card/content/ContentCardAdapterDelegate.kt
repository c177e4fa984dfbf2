/*
 * Renders ContentCard items into ContentCardLayout views for one theme and layout pair inside an
 * adapter-delegates list. onCreateViewHolder inflates the layout under the theme and lets the
 * caller adjust its layout params. onBindViewHolder fills texts and badges, then loads the image
 * either at once or after the image view's first layout change. pendingLoads maps each layout to
 * its waiting layout-change subscription, so rebinding or recycling cancels it before an outdated
 * card's image can load. Card clicks reach the intents observer through the view holder.
 */
package uk.co.quarator.cubit.adapter.card.content

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.util.AccessibilityUtils
import uk.co.quarator.cubit.adapter.util.ColorResLoadState
import uk.co.quarator.cubit.adapter.util.DrawableLoadState
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.adapter.util.wrap
import uk.co.quarator.cubit.view.contentCard.ContentCardLayout

class ContentCardAdapterDelegate<Intent>(@StyleRes private val theme: Int,
                                                   @LayoutRes private val layout: Int,
                                                   private val imageLoader: ImageLoader<Diffable>? = null,
                                                   private val intents: Observer<Intent>,
                                                   private val layoutParamsCallback: ((ViewGroup.LayoutParams) -> Unit)? = null)
    : AbsListItemAdapterDelegate<ContentCard<out Intent>, Diffable, ContentCardViewHolder<Intent>>() {

    /**
     * Weak keys let layouts that are no longer referenced drop out of the map. onBindViewHolder
     * removes and disposes the previous entry before a new one is stored.
     */
    private val pendingLoads = WeakHashMap<ContentCardLayout, Disposable>()

    private fun loadImage(layout: ContentCardLayout, card: ContentCard<out Intent>) {
        card.image?.also {
            // Only images that ask for a width get the image view's current width; otherwise null
            // goes to getImageUri.
            val width = if (it.expectsWidth) layout.imageView.width else null
            // Nothing loads when the card has no image or no imageLoader was given. The thumbnail
            // URI travels inside the load state together with the placeholder.
            imageLoader?.loadImage(layout.imageView, card.getImageUri(it.url, width),
                    loadState(layout, card.getThumbnailUri(it.url)), it.circular)
        }
    }

    // Loads the image once, after the first layout pass gives the image view its size
    @SuppressLint("CheckResult")
    private fun loadImageOnLayoutChange(view: ContentCardLayout, contentCard: ContentCard<out Intent>) {
        // The subscription is stored so a later bind or recycle of the same layout can dispose it
        // before it fires with an outdated card.
        pendingLoads[view] = RxView.layoutChanges(view.imageView).take(1).subscribe {
            loadImage(view, contentCard)
        }
    }

    private fun loadState(layout: ContentCardLayout, thumbnailUri: String): ImageLoader.LoadState = with(layout) {
        // Copied into a local so the null check smart-casts. A layout without a placeholder falls
        // back to a transparent color.
        val placeholder = placeholder
        when {
            placeholder != null -> DrawableLoadState(placeholder, thumbnailUri)
            else -> ColorResLoadState(context, android.R.color.transparent, thumbnailUri)
        }
    }

    // Unbind and clear the image before the holder is reused
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Holders that are not content-card holders are left untouched.
        if (viewHolder !is ContentCardViewHolder<*>) return
        viewHolder.apply {
            unbind()
            // Disposing here stops a waiting layout-change load from filling a view that will show
            // another item.
            pendingLoads.remove(layout)?.dispose()
            layout.imageView.setImageResource(0)
        }
    }

    /**
     * A card matches only when both its theme and its layout equal this delegate's. Several
     * delegates with different pairs can therefore share one list.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
            (item is ContentCard<*> && item.theme == theme && item.layout == layout)

    override fun onBindViewHolder(contentCard: ContentCard<out Intent>,
                                  viewHolder: ContentCardViewHolder<Intent>,
                                  payloads: MutableList<Any>) {
        viewHolder.bind(contentCard, intents)
        val layout = viewHolder.layout
        layout.apply {
            setTitleText(nonNull(contentCard.title))
            setSubtitleText(nonNull(contentCard.subtitle))
            setLinkText(nonNull(contentCard.link))
            setInfoText(nonNull(contentCard.infoText))
            setBadgeVisibility(contentCard.badge.visibility)
            setOrderedBadgeVisibility(contentCard.orderedBadge.visibility)
            setOrderedBadgeText(nonNull(contentCard.orderedBadge.text))
            // Badge text is disabled when it is null or empty, and so is info text. The badge icon
            // is disabled on every bind.
            disableBadgeText(contentCard.badge.text.isNullOrEmpty())
            disableBadgeIcon()
            disableInfoText(contentCard.infoText.isNullOrEmpty())
            setBadgeText(contentCard.badge.text)
            contentCard.infoText?.also {
                // The info text is described for accessibility as a timestamp, only when it is
                // non-null.
                setInfoTextDescription(AccessibilityUtils.getTimeStampDescription(it, viewHolder.itemView.context))
            }
        }
        // Cancels any load still waiting from an earlier bind of this reused layout.
        pendingLoads.remove(layout)?.dispose()
        // A nonzero measured width means the layout has been measured, so the image view's width
        // can be read now. A freshly inflated view measures 0 and waits for its first layout
        // change.
        if (layout.measuredWidth != 0) {
            loadImage(layout, contentCard)
        } else {
            loadImageOnLayoutChange(layout, contentCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ContentCardViewHolder<Intent> {
        // Wraps the parent context with the delegate's style, so the inflated view takes its
        // attributes from theme.
        val inflater = LayoutInflater.from(parent.context.wrap(theme))
        val contentCardLayout = inflater.inflate(layout, parent, false) as ContentCardLayout
        // The callback may change the params in place, for example a width, before the holder is
        // returned.
        layoutParamsCallback?.also { it.invoke(contentCardLayout.layoutParams) }
        // The lambda gives the holder RxView's click stream for a given view.
        return ContentCardViewHolder(contentCardLayout) { view ->
            RxView.clicks(view)
        }
    }
}
