/*
 * Binds one embed cell made of a WebView for the embed HTML, a loading and error view, and a
 * preview image that sits over the WebView while it loads. bind applies any cached height, then
 * either shows the error placeholder when there is no HTML, or shows the loader and a cache-only
 * preview and starts the HTML load. A successful load reveals the WebView, records its height once
 * in the shared cache and preloads the preview; unbind must run on recycle to undo the height and
 * stop the load and image request.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL

import io.reactivex.Observer

import uk.co.quarator.cubit.glide.model.ViewHolder
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedKey
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlLoadingView
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlWebView

class SocialEmbedViewHolder<ClickIntent>(view: View,
                                         private val clickFunc: (String) -> ClickIntent,
                                         private val loaderView: EmbeddedHtmlLoadingView,
                                         private val previewImageView: ImageView,
                                         private val webView: EmbeddedHtmlWebView,
                                         private val heightCache: SocialEmbedHeightCache) : RecyclerView.ViewHolder(view) {

    /**
     * Measures only when the url has no cached height yet; the listener removes itself on its
     * first call, so it stores one height and is not left attached across rebinds.
     */
    private fun measureAndCacheHeight(url: String) {
        if (heightCache[SocialEmbedKey(url)] == null) {
            webView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    heightCache.put(SocialEmbedKey(url), v.measuredHeight)
                }

            })
            // Requests a layout pass so the listener can fire after the loaded content is laid
            // out.
            webView.requestLayout()
        }
    }

    private fun preloadImage(url: String) = buildImageRequest(url).preload()
    /**
     * Preload and display build the same request, so the cache-only load at bind can find a bitmap
     * that an earlier successful load preloaded.
     */
    private fun buildImageRequest(url: String): RequestBuilder<Bitmap> =
            Glide.with(previewImageView)
                    .asBitmap()
                    .load(ViewHolder(url, webView))
                    .override(SIZE_ORIGINAL)
                    .fitCenter()

    private fun loadCachedPreview(url: String) {
        previewImageView.showView()
        // Because of onlyRetrieveFromCache, a url that was never preloaded shows an empty preview
        // here.
        buildImageRequest(url)
                .onlyRetrieveFromCache(true)
                .into(previewImageView)
    }

    fun unbind() {
        // Clears any fixed height from the cache so the next bound item starts at WRAP_CONTENT.
        webView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        webView.resetLoading()
        Glide.with(previewImageView.context.applicationContext).clear(previewImageView)
    }

    private fun showPlaceholder() {
        webView.hideView()
        loaderView.showError()
    }

    private fun showLoading() {
        webView.showView()
        loaderView.showLoader()
    }

    private fun showWebView() {
        loaderView.hideAll()
        webView.showView()
        previewImageView.postDelayed({ previewImageView.hideView() }, 100)
    }

    private fun emitClickIntent(observer: Observer<ClickIntent>, url: String) {
        observer.onNext(clickFunc(url))
    }

    fun bind(item: SocialEmbedCellViewModel, observer: Observer<ClickIntent>) {
        // Applying a known height up front keeps the cell at its loaded size while the HTML
        // reloads; an uncached url keeps the current height.
        heightCache[SocialEmbedKey(item.url)]?.let { webView.layoutParams?.height = it }

        loaderView.setupErrorView(item.errorText, { emitClickIntent(observer, item.url) })

        previewImageView.hideView()
        previewImageView.setOnClickListener { emitClickIntent(observer, item.url) }

        if (item.embedHtml == null) {
            showPlaceholder()
        } else {
            showLoading()
            loadCachedPreview(item.url)

            loadSocialEmbed(
                    item.url,
                    item.embedHtml,
                    observer
            )
        }
    }

    private fun loadSocialEmbed(url: String, html: String, observer: Observer<ClickIntent>) {
        // Runs only on a successful load: reveal first, then measure once, then preload the
        // preview for later binds.
        val onLoad: () -> Unit = {
            showWebView()
            measureAndCacheHeight(url)
            preloadImage(url)
        }
        val onError: () -> Unit = { showPlaceholder() }
        // Links tapped inside the embed emit intents with the tapped url, which shadows the cell
        // url.
        webView.onUrlClicked = { url -> emitClickIntent(observer, url) }
        webView.loadHtml(html, onLoad, onError)
    }

}
