/*
 * Describes a list item showing an image with optional caption, alt text, badge and click intent,
 * and how its full-size and thumbnail URIs are built.
 */
package uk.co.quarator.cubit.adapter.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image

interface ImageItem<out Intent> : Diffable {
    val image: Image
    val caption: String?
    val altText: String?
    val badge: Badge
    val clickIntent: Intent?
    fun getImageUri(uri: String, width: Int?): String
    fun getThumbnailUri(uri: String): String?
}
