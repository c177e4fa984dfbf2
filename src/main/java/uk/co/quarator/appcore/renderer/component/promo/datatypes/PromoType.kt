package uk.co.quarator.appcore.renderer.component.promo.datatypes

import androidx.compose.ui.graphics.vector.ImageVector
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Defines the possible layouts a Promo can take in the UI.
 */
sealed class PromoType(val topicLink: Link?) {

    /**
     * Large promo with an image, a description and a topic link.
     */
    data class Large(
        val image: PromoImage?,
        val description: String?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val allowHorizontalLayoutForExpanded: Boolean = true,
        val behaviour: Behaviour = Behaviour.ExpandHorizontally,
    ) : PromoType(topic?.link)

    /**
     * Promo image with an aspect ratio and a layout behaviour. Has no topic link.
     */
    data class Image(
        val image: PromoImageWithAspectRatio,
        val behaviour: Behaviour = Behaviour.WrapContent,
    ) : PromoType(null)

    /**
     * Medium promo with a topic and an image.
     * Has an option of a badge as well.
     */
    data class Medium(
        val image: PromoImage?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandFully,
    ) : PromoType(topic?.link)

    /**
     * Small promo with a topic, an image and a link.
     */
    data class Small(
        val image: PromoImage?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandHorizontally,
    ) : PromoType(topic?.link)

    /**
     * Promo with just a topic and title badge, without an image.
     */
    data class List(
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val behaviour: Behaviour = Behaviour.ExpandFully,
    ) : PromoType(topic?.link)

    /**
     * Small promo of the ads layout, with a context menu whose entries each open their own link,
     * and a link opened by a long click.
     */
    data class AdsSmall(
        val image: PromoImage?,
        val topic: Topic?,
        val titleBadge: TitleBadge?,
        val contextualMenuItems: kotlin.collections.List<ContextualMenuItem>?,
        val onLongClickLink: Link?,
        val behaviour: Behaviour = Behaviour.ExpandHorizontally,
    ) : PromoType(topic?.link) {
        data class ContextualMenuItem(
            val title: String,
            val leadingIcon: ImageVector?,
            val trailingIcon: ImageVector?,
            val link: Link,
        )
    }
}
