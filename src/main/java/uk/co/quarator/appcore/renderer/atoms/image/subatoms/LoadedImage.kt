/*
 * Fetches a bitmap off the main thread, keyed by url, and swaps it in for the placeholder once it
 * arrives.
 */
package uk.co.quarator.appcore.renderer.atoms.image.subatoms

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.bumptech.glide.Glide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the image at url (Glide) and draws it; painter (if any) is drawn until it has loaded.
 * A blank url loads nothing; a failed load calls onLoadError and keeps the placeholder.
 * Of the widths the image is served in, the widest is asked for.
 */
@Composable
internal fun LoadedImage(
    url: String?,
    altText: String?,
    aspectRatio: Float?,
    widths: List<Int>?,
    contentScale: ContentScale,
    painter: Painter?,
    modifier: Modifier = Modifier,
    onLoadError: (() -> Unit)? = null,
) {
    // The application context is handed to Glide so that the request is not tied to this screen's
    // context.
    val context = LocalContext.current
    // The state is keyed on url, so a new url clears the previous bitmap at once instead of
    // showing the old picture.
    var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
    // The effect restarts only when url changes, and changing url cancels the earlier load. New
    // widths or a new aspectRatio alone do not reload.
    LaunchedEffect(url) {
        // For a null or blank url, the bitmap stays null and the placeholder painter, if any, is
        // shown.
        if (url.isNullOrBlank()) return@LaunchedEffect
        bitmap = try {
            // Glide's get() blocks until the image is ready, so the request runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                val request = Glide.with(context.applicationContext).asBitmap().load(url)
                val width = widths?.maxOrNull()
                // For example, widths of [320, 640, 976] and a ratio of 16/9 give 976 × 549. A
                // ratio of zero or less, or none at all, yields no height.
                val height = if (width != null && aspectRatio != null && aspectRatio > 0f) (width / aspectRatio).toInt() else null
                // Without both a width and a height, the image is requested at Glide's default
                // size.
                if (width != null && height != null) request.submit(width, height).get() else request.submit().get()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a load stopped by a url change is not reported as
            // an error.
            throw e
        } catch (e: Exception) {
            // onLoadError is called from inside the effect, and the bitmap becomes null.
            onLoadError?.invoke()
            null
        }
    }
    // With neither a bitmap nor a painter, the function returns early and draws nothing.
    val shown = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: painter ?: return
    // The test tag tells tests whether the loaded image or the placeholder is showing.
    Image(
        painter = shown,
        contentDescription = altText,
        contentScale = contentScale,
        modifier = modifier.fillMaxSize().testTag(if (bitmap != null) "LoadedImage" else "ImagePlaceholder"),
    )
}
