/*
 * Renders an emphasised promo card and loads its image at a size derived from the image view's
 * width. At construction the holder creates its own presenter over itself, then sends bind calls
 * and card clicks to it, and the presenter calls back the view methods. An image view with no
 * width yet waits for its first layout change through an RxJava subscription kept in
 * imageLoadDisposable. That subscription is disposed before any new wait and when the image is
 * cleared.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.delegate

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import timber.log.Timber
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util.LastUpdatedProvider
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util.StaticImageSizeApplier
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.Navigator

internal class EmphasisedPromoCardViewHolder constructor(
        lastUpdatedProvider: LastUpdatedProvider,
        navigator: Navigator,
        private val imageLoader: ImageLoader<Diffable>?,
        private val layout: View
): RecyclerView.ViewHolder(layout), EmphasisedPromoCardView {

    /**
     * Only the subscription waiting for layout is held here; direct loads through the image loader
     * are not tracked.
     */
    private var imageLoadDisposable: Disposable? = null
    private val presenter = EmphasisedPromoCardPresenter(lastUpdatedProvider, navigator, this)

    init {
        // The listener is set once per holder, so each click acts on the intent from whichever
        // model was bound last.
        layout.findViewById<MaterialCardView>(R.id.enclosing_cardview)
                .setOnClickListener { presenter.onClick() }
    }

    fun bind(model: EmphasisedPromoCardViewModel) {
        presenter.bind(model)
    }

    override fun setTitle(title: String) {
        layout.findViewById<MaterialTextView>(R.id.title_text).setTextIfNot(title)
    }

    override fun setImageDescription(contentDescription: String?) {
        layout.findViewById<ImageView>(R.id.content_card_image).contentDescription = contentDescription
    }

    override fun setTimeAgo(timeAgo: String) {
        layout.findViewById<MaterialTextView>(R.id.date_ago_text).setTextIfNot(timeAgo)
    }

    override fun bindImage(image: Image, imageSizingMethod: EmphasisedImageSizingMethod) {
        layout.findViewById<ImageView>(R.id.content_card_image)
                .apply {
                    // Without a measured width the image is loaded once the view has been laid out
                    if (width == 0) {
                        loadImageOnLayoutChange(image, imageSizingMethod)
                    } else {
                        // When the width is already known, for example on a recycled holder, the
                        // load starts at once.
                        loadImage(image, imageSizingMethod)
                    }
                }
    }

    override fun clearImage() {
        // A load still waiting for layout would bring the previous model's image back.
        imageLoadDisposable?.dispose()
        layout.findViewById<ImageView>(R.id.content_card_image).setImageDrawable(null)
    }

    private fun loadImage(
            image: Image,
            imageSizingMethod: EmphasisedImageSizingMethod
    ) {

        // The width is read again at load time, so after a layout change it is the width just laid
        // out.
        val measuredWidth = layout.findViewById<ImageView>(R.id.content_card_image).width

        // The main URL is derived from the measured width and the screen density through the
        // sizing method.
        val targetUri = StaticImageSizeApplier.applySizing(
                image.url,
                measuredWidth,
                imageSizingMethod,
                layout.resources.displayMetrics.densityDpi
        )

        // A second URL, sized for a fixed width of 100, goes into the load state as its thumbnail
        // URL, alongside a transparent colour.
        val fallbackUri = StaticImageSizeApplier.applySizing(
                image.url,
                100,
                imageSizingMethod,
                layout.resources.displayMetrics.densityDpi
        )

        // With no image loader, nothing is loaded and the view keeps its current drawable.
        imageLoader?.loadImage(
                layout.findViewById(R.id.content_card_image),
                targetUri,
                ColorResLoadState(layout.context, colorRes = android.R.color.transparent, thumbnailUrl = fallbackUri),
                image.circular
        )
    }


    private fun loadImageOnLayoutChange(image: Image, imageSizingMethod: EmphasisedImageSizingMethod) {
        // Drops any wait left from an earlier bind, so only the latest image loads when layout
        // happens.
        imageLoadDisposable?.dispose()
        // firstElement takes only the first layout change, so each wait triggers exactly one load.
        imageLoadDisposable = RxView.layoutChanges(layout.findViewById<ImageView>(R.id.content_card_image))
                .firstElement()
                .subscribe(
                        {
                            loadImage(image, imageSizingMethod)
                        },
                        { e -> Timber.e(e, "loadImageOnLayoutChange error.") }
                )
    }
}
