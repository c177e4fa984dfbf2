/*
 * Holds composable lambdas as properties of a single object, so each is created once, wrapping an
 * empty slot, a localized back-arrow icon and two phone-layout GalleryScreen calls with empty
 * trailing lambdas.
 */
package uk.co.quarator.chrysalis.gallery.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.quarator.chrysalis.gallery.R

@Suppress("KotlinNameAccessibility", "ktlint:standard:property-naming")
object ComposableSingletonsGalleryScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = { emptyContent() }
    internal val `lambda-2`: @Composable () -> Unit = { backIcon() }

    @Composable()
    fun emptyContent() {
        // Intentionally renders nothing
    }

    @Composable()
    fun backIcon() {
        // The string resource is passed as the icon's content description, which accessibility
        // services read out.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }

    internal val `lambda-3`: @Composable () -> Unit = { galleryScreenBackPreview() }

    @Composable()
    fun galleryScreenBackPreview() = GalleryScreen(isTablet = false) { }

    internal val `lambda-4`: @Composable () -> Unit = { galleryScreenPreview() }

    /**
     * Makes the same call as galleryScreenBackPreview: isTablet false and an empty trailing
     * lambda.
     */
    @Composable()
    fun galleryScreenPreview() = GalleryScreen(isTablet = false) {}
}
