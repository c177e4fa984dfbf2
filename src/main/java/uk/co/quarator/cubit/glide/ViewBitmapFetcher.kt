/*
 * Supplies Glide with a bitmap of a held view. loadData posts the capture to the main looper, then
 * scales the result to the requested size and reports it through the callback. Failures go to
 * onLoadFailed with a GlideViewCaptureException.
 */
package uk.co.quarator.cubit.glide

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.request.target.Target
import uk.co.quarator.cubit.glide.model.ViewHolder

class ViewBitmapFetcher(private val viewHolder: ViewHolder, private val viewBitmapCapturer: ViewBitmapCapturer, private val targetWidth: Int, private val targetHeight: Int) : DataFetcher<Bitmap> {
    /**
     * Target.SIZE_ORIGINAL keeps that axis at the captured size, and aspect ratio is not
     * preserved. For example, a 200x100 capture requested at SIZE_ORIGINAL by 50 becomes 200x50.
     */
    private fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                if (width == Target.SIZE_ORIGINAL) bitmap.width else width,
                if (height == Target.SIZE_ORIGINAL) bitmap.height else height,
                true)
        return scaledBitmap
    }

    private fun scaledBitmap(width: Int, height: Int, bitmap: Bitmap): Bitmap {
        val scaledBitmap = scale(bitmap, width, height)
        // createScaledBitmap may return the source itself when the sizes already match, so the
        // source is recycled only when a new bitmap was made.
        if (bitmap != scaledBitmap) {
            bitmap.recycle()
        }
        return scaledBitmap
    }

    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL
    override fun cancel() = Unit
    override fun cleanup() = Unit

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        // The holder keeps only a weak reference, so the view may already be gone.
        val view: View? = viewHolder.viewReference.get()

        if(view != null) {
            Handler(Looper.getMainLooper()).post { viewBitmapCapturer.capture(view) {
                if (it != null) {
                    callback.onDataReady(scaledBitmap(targetWidth, targetHeight, it))
                } else {
                    callback.onLoadFailed(GlideViewCaptureException("View could not be captured"))
                }
            } }
        } else {
            callback.onLoadFailed(GlideViewCaptureException("View could not be captured. View reference has been cleared"))
        }
    }
}
