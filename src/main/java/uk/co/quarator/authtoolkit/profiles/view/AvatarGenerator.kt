/*
 * Renders a circular avatar bitmap with one white character drawn over it. generateAvatarImage
 * gets a text paint sized from the avatar size through createTextPaint. It then measures the first
 * character of initial to place it, fills a blue circle on a square ARGB bitmap and draws the text
 * on top. The result is returned as a drawable backed by the activity's resources.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import uk.co.quarator.authtoolkitlibrary.R

class AvatarGenerator {
    companion object {
        fun createTextPaint(context: Context, desiredSize: Float): TextPaint {
            return TextPaint().apply {
                isAntiAlias = true
                // The text size is about 54% of the avatar size, so a size of 100 gives a textSize
                // of about 54.05.
                textSize = desiredSize / 1.85f
                color = Color.WHITE
                typeface = ResourcesCompat.getFont(context, R.font.reith_sans_bold)
            }
        }

        fun generateAvatarImage(
            context: Context,
            size: Int = 100,
            initial: String
        ): BitmapDrawable {
            val textPaint = createTextPaint(context, size.toFloat())
            val shapePaint = Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.authtoolkit_avatar_background_blue)
            }

            val bounds = Rect(0, 0, size, size)

            val textBounds = RectF(bounds).apply {
                // Only the first character is measured, so initial must hold at least one
                // character. Until the next two lines run, right holds the glyph width and bottom
                // holds the line height.
                right = textPaint.measureText(initial, 0, 1)
                bottom = textPaint.descent() - textPaint.ascent()
                // Left is centred horizontally. Top divides the spare height by 1.65 rather than
                // 2, which sets the text a little below exact centre. For example, with size 100
                // and a line height of 60, top is 40/1.65 ≈ 24.2 instead of 20.
                left += (bounds.width() - right) / 2.0f
                top += (bounds.height() - bottom) / 1.65f
            }

            val shapeBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val imageCanvas = Canvas(shapeBitmap)

            imageCanvas.drawCircle(
                size / 2f,
                size / 2f,
                size / 2f,
                shapePaint
            )
            imageCanvas.drawText(
                initial,
                textBounds.left,
                textBounds.top - textPaint.ascent(),
                textPaint
            )
            return BitmapDrawable(context.resources, shapeBitmap)
        }
    }
}
