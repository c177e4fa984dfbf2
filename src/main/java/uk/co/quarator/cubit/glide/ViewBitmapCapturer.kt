/*
 * Renders a view into an RGB_565 bitmap after the view's next layout pass. capture registers a
 * one-shot layout listener and then requests layout so that the listener fires. The callback
 * receives the drawn bitmap, or null when the view has zero width or height. Calls touch view
 * layout and drawing, so they belong on the main thread.
 */
package uk.co.quarator.cubit.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class ViewBitmapCapturer {

    // Captures the view once, after its next layout pass
    private fun doCaptureOnLayoutChange(view: View, function: (Bitmap?) -> Unit) {
        val onLayoutChangeListener = object : View.OnLayoutChangeListener {

            // RGB_565 has no alpha channel and uses two bytes per pixel.
            private fun createBitmap(): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            private fun drawToBitmap(v: View, bitmap: Bitmap): Bitmap {
                v.draw(Canvas(bitmap))
                return bitmap
            }

            override fun onLayoutChange(changedView: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                if(changedView == null) {
                    function(null)
                } else {
                    // Removing the listener first stops later layout passes from capturing again.
                    changedView.removeOnLayoutChangeListener(this)
                    if (view.width <= 0 || view.height <= 0) {
                        function(null)
                        return
                    }
                    val bitmap = createBitmap()
                    drawToBitmap(changedView, bitmap)
                    function(bitmap)
                }
            }
        }

        view.addOnLayoutChangeListener(onLayoutChangeListener)
        view.requestLayout()
    }

    fun capture(view: View, callbackFunc: (Bitmap?) -> Unit) {
        doCaptureOnLayoutChange(view) { it -> callbackFunc(it) }
    }
}
