/*
 * Full-screen image cell that joins an inflated layout, a Glide loader, a ViewDelegate
 * implementing ImageCellView and an ImageCellPresenter into one view. render and unbind only
 * forward to the presenter, which drives the delegate, and the delegate writes to the binding.
 * Caption text, colour and background come from the theme at construction. Tapping the photo fades
 * the caption in or out. setImage first fits the image's constraint ratio to the model, then loads
 * once the image has a settled layout.
 */
package uk.co.quarator.rubik.image

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet

import kotlin.jvm.JvmOverloads

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.image.databinding.RubikItemFullscreenImageBinding
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.component.Component

class FullscreenImageComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defstyle: Int = R.attr.fullscreenImageLayoutStyle
) : FrameLayout(context, attributeSet, defstyle), Component<ImageCellViewModel> {

    /**
     * Properties initialise in declaration order, so binding must come before the delegate, and
     * the delegate before the presenter. attachToParent true places the inflated layout inside
     * this FrameLayout.
     */
    private val binding = RubikItemFullscreenImageBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageLoader = GlideImageLoader(context)
    private val viewDelegate: ImageCellView = ViewDelegate(binding, imageLoader)
    private val presenter = ImageCellPresenter(viewDelegate)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyCaptionText()
        applyCaptionTextColor()
        applyCaptionBackground()
    }

    /**
     * The attribute set is null, so values come only from the theme's fullscreenImageLayoutStyle
     * or else the FullScreenImageLayout style, never from XML attributes on this view. Each caller
     * recycles the returned TypedArray.
     */
    private fun obtainCaptionStyles(context: Context): TypedArray {
        return context.theme.obtainStyledAttributes(
            null, R.styleable.FullScreenImageLayout,
            R.attr.fullscreenImageLayoutStyle,
            R.style.FullScreenImageLayout
        )
    }

    private fun applyCaptionBackground() {
        obtainCaptionStyles(context).let {
            binding.rubikGalleryCaption.setBackgroundColor(
                it.getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionBackgroundColor, 0)
            )
            it.recycle()
        }
    }

    private fun applyCaptionText() {
        obtainCaptionStyles(context).let {
            binding.rubikGalleryCaption.text = it.getText(R.styleable.FullScreenImageLayout_fullScreenImageCaptionText)
            it.recycle()
        }
    }

    private fun applyCaptionTextColor() {
        obtainCaptionStyles(context).let {
            binding.rubikGalleryCaption.setTextColor(
                it.getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionTextColor, 0)
            )
            it.recycle()
        }
    }

    fun unbind() {
        presenter.unbind()
    }

    override fun render(model: ImageCellViewModel) {
        presenter.render(model)
    }

    internal class ViewDelegate(
        private val binding: RubikItemFullscreenImageBinding,
        val imageLoader: GlideImageLoader
    ) : ImageCellView {

        private val galleryImage: AppCompatImageView = binding.rubikGalleryImage

        override fun setAltText(altText: String?) {
            // Null or empty alt text leaves the existing content description untouched.
            if (!altText.isNullOrEmpty()) {
                galleryImage.contentDescription = altText
            }
        }

        override fun setupPhotoTapListener() {
            // The tap coordinates are ignored; any tap on the photo toggles the caption.
            binding.rubikGalleryImage.setOnPhotoTapListener { _: ImageView, _: Float, _: Float ->
                toggleCaption()
            }
        }

        override fun showCaption() {
            binding.rubikGalleryCaption.visibility = View.VISIBLE
        }

        override fun hideCaption() {
            binding.rubikGalleryCaption.visibility = View.GONE
        }

        override fun setCaptionText(caption: String?) {
            binding.rubikGalleryCaption.text = caption
            binding.rubikGalleryCaption.contentDescription = caption
        }

        override fun setImage(image: Image, imageSizingMethod: ImageSizingMethod, model: ImageCellViewModel) {
            // The ratio is reapplied only when it differs from the one already on the view, which
            // avoids cloning and reapplying constraints on every render.
            val dimensionRatio = dimensionRatio(model)
            val currentDimensionRatio = dimensionRatio(galleryImage)
            if (dimensionRatio != currentDimensionRatio) {
               applyDimensionRatio(dimensionRatio)
            }

            // An image that is laid out with no pending layout loads at once. Otherwise loading
            // waits for the next layout change, through a listener that removes itself after
            // firing once.
            if (galleryImage.isLaidOut && !galleryImage.isLayoutRequested) {
                loadImage(imageLoader, image, imageSizingMethod, galleryImage)
                return
            }
            galleryImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    loadImage(imageLoader, image, imageSizingMethod, galleryImage)
                }
            })
        }

        override fun clearImage() {
            // Resource id 0 leaves the image view with no drawable.
            galleryImage.setImageResource(0)
        }

        /**
         * Badge calls from the presenter have no effect in this component.
         */
        override fun setBadgeText(badge: ContentCardBadge) {}

        override fun setBadgeVisibility(badgeVisibility: ContentCardBadge) {}

        private fun toggleCaption() {
            // Visibility flips right after the fade starts, so the next tap already sees the new
            // state and toggles back.
            if (binding.rubikGalleryCaption.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_out)
                binding.rubikGalleryCaption.startAnimation(animation)
                binding.rubikGalleryCaption.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in)
                binding.rubikGalleryCaption.startAnimation(animation)
                binding.rubikGalleryCaption.visibility = View.VISIBLE
            }
        }

        fun applyDimensionRatio(dimensionRatio: String) {
            // Clones the root's current constraints, changes only the image's ratio and writes
            // them back, so every other constraint keeps its value. The string uses
            // ConstraintLayout's ratio format, such as 16:9.
            val constraintSet = ConstraintSet()
            val root = binding.root
            constraintSet.clone(root)
            constraintSet.setDimensionRatio(R.id.rubik_gallery_image, dimensionRatio)
            constraintSet.applyTo(root)
        }
    }
}
