/*
 * Custom ConstraintLayout that shows a byline made of an image, a name and a function. On
 * construction it inflates its layout into itself and builds a BylinePresenter whose view is a
 * private binder. render passes a BylineViewModel to that presenter, which calls back into the
 * binder's setters. The binder sizes image URLs to the image view's current width and the screen
 * density before loading them through Glide.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.getScreenDensity
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer
import uk.co.quarator.rubik.postheading.databinding.ViewBylineBinding

class BylineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val presenter: BylinePresenter
    private val binding: ViewBylineBinding
    private val imageLoader: GlideImageLoader = GlideImageLoader(context)

    init {
        binding = ViewBylineBinding.inflate(LayoutInflater.from(context), this, true)
        // The screen density is read once here and kept by the binder for every later image.
        presenter = BylinePresenter(view = BylineViewBinder(binding, imageLoader, BylineImageLoadState(context), getScreenDensity(this)))
    }

    fun render(model: BylineViewModel) {
        presenter.render(model)
    }

    private class BylineViewBinder(
        val binding: ViewBylineBinding,
        private val imageLoader: GlideImageLoader,
        private val imageLoadState: BylineImageLoadState,
        private val densityDpi: Int
    ) : BylineView {

        override fun setImage(image: Image, supportedWidths: List<Int>?) {
            // bylineImage.width is zero until the view has been laid out, so a URL set before
            // layout is sized for width 0.
            val url = if (!image.expectsWidth) image.url else transformUrl(image.url, supportedWidths)
            imageLoader.loadImage(binding.bylineImage, url, imageLoadState, ImageLoader.Crop.from(image.circular))
        }

        private fun transformUrl(url: String, supportedWidths: List<Int>?): String {
            return StaticImageTransformer.transform(url, binding.bylineImage.width, supportedWidths, densityDpi)
        }

        override fun setImageVisibility(visibility: Int) {
            binding.bylineImage.visibility = visibility
        }

        override fun setName(name: String) {
            binding.bylineName.text = name
        }

        override fun setNameVisibility(visibility: Int) {
            binding.bylineName.visibility = visibility
        }

        override fun setFunction(function: String) {
            binding.bylineFunction.text = function
        }

        override fun setFunctionVisibility(visibility: Int) {
            binding.bylineFunction.visibility = visibility
        }
    }
}
