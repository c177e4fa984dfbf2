package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The gallery fragment's arguments: the activity's own ("content_id", "selected_id"), handed on
 * under the same keys, so they are read as the activity's are.
 */
data class GalleryFragmentArgs(
    val contentId: String,
    val selectedId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs =
            GalleryActivityArgs.fromBundle(bundle).let { GalleryFragmentArgs(it.contentId, it.selectedId) }
    }
}
