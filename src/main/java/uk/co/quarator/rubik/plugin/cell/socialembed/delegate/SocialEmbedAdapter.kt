/*
 * Adapter delegate that claims SocialEmbedCellViewModel items from a mixed Diffable list, inflates
 * the embed layout into a SocialEmbedViewHolder, and passes binding and recycling on to it. Every
 * holder it creates gets the same height cache, observer and clickFunc, so all embed cells share
 * one cache and send their intents to one observer.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlLoadingView
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlWebView

internal class SocialEmbedAdapter<ClickIntent>(private val heightCache: SocialEmbedHeightCache,
                                               private val observer: Observer<ClickIntent>,
                                               private val clickFunc: (String) -> ClickIntent)
    : AbsListItemAdapterDelegate<SocialEmbedCellViewModel, Diffable, SocialEmbedViewHolder<ClickIntent>>() {

    override fun onBindViewHolder(item: SocialEmbedCellViewModel,
                                  socialEmbedViewHolder: SocialEmbedViewHolder<ClickIntent>,
                                  payloads: MutableList<Any?>) {
        // Payloads are ignored, so every bind, partial updates included, fully rebinds the holder
        // with the shared observer.
        socialEmbedViewHolder.bind(item, observer)
    }

    /**
     * Embed holders are unbound so their WebView height, loading state and Glide request are reset
     * before reuse; the safe cast lets any other holder type pass through untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? SocialEmbedViewHolder<*>)?.unbind()
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is SocialEmbedCellViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): SocialEmbedViewHolder<ClickIntent> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_socialembed, parent, false)
        val loadingView = view.findViewById<EmbeddedHtmlLoadingView>(R.id.loadingView)
        val previewImage = view.findViewById<ImageView>(R.id.previewImage)
        val webView = view.findViewById<EmbeddedHtmlWebView>(R.id.webview)

        return SocialEmbedViewHolder(view, clickFunc, loadingView, previewImage, webView, heightCache)
    }
}
