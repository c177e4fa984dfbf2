package uk.co.quarator.cubit.adapter.videopackage

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image

/**
 * A video package card. A null cardIntent means clicks on the card emit nothing.
 */
interface VideoPackageItem<out Intent : Any> : Diffable {
    val images: List<Image>
    val info: String?
    val cardIntent: Intent?
    fun getImageUri(uri: String, size: Int?): String
}

// Placeholder in image URLs that is replaced by the requested image size
const val IMAGE_URL_SIZE_MARKER = "{size}"
