/*
 * Describes the image a topic chip shows: a bundled vector or drawable, an image fetched by URL,
 * or nothing. The sealed types make a when over them exhaustive.
 */
package uk.co.quarator.appcore.renderer.component.topic.chip.datatypes

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector

public sealed interface ImageType {
    /**
     * Both local kinds expose contentDescription through this base, so callers can read it without
     * checking which kind they hold.
     */
    public sealed class LocalImage(public open val contentDescription: String?): ImageType {

        public data class LocalVector(
            public val imageVector: ImageVector,
            override val contentDescription: String?
        ): LocalImage(contentDescription)

        public data class LocalDrawable(
            @DrawableRes public val drawable: Int,
            override val contentDescription: String?
        ): LocalImage(contentDescription)
    }

    public data class RemoteImage(
        public val url: String,
        public val contentDescription: String?,
    ): ImageType

    public data object None: ImageType
}
