/*
 * Describes one content card: its texts, image, badges, intents and layout resource, plus builders
 * for image and thumbnail URIs from an image url.
 */
package uk.co.quarator.cubit.adapter.card.content

import androidx.annotation.LayoutRes
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.Themeable

interface ContentCard<Intent> : Themeable, Diffable {
    public val title: String
    public val subtitle: String?
    public val link: String?
    public val infoText: String?
    public val image: Image?
    public val linkIntent: Intent?
    public val cardIntent: Intent?
    public val badge: Badge
    public val orderedBadge: Badge

    @get:LayoutRes
    public val layout: Int

    /**
     * width is null for images that do not expect a width, as ContentCardAdapterDelegate passes
     * it.
     */
    public fun getImageUri(url: String, width: Int?): String
    public fun getThumbnailUri(url: String): String
}
