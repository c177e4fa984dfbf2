package uk.co.quarator.appcore.renderer.shared.datatypes

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a row or list item: a local vector or drawable, a remote image, a stock placeholder or logo, or none. */
sealed interface ImageType {
    sealed class LocalImage(open val contentDescription: String?) : ImageType {
        data class LocalVector(val imageVector: ImageVector, override val contentDescription: String?) : LocalImage(contentDescription)
        data class LocalDrawable(@DrawableRes val drawable: Int, override val contentDescription: String?) : LocalImage(contentDescription)
    }

    data class RemoteImage(val urlTemplate: String, val aspectRatio: Float?) : ImageType

    data object PlaceholderDefault : ImageType

    data object Bbc : ImageType

    data object None : ImageType
}
