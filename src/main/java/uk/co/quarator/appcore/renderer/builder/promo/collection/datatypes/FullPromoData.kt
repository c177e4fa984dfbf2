package uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes

import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * Everything a collection builder knows of one promo; the builder picks the promo's layout (small,
 * medium, in a grid row) and makes its renderer model from this.
 */
data class FullPromoData(
    val title: String,
    val link: Link,
    val lastUpdated: LastUpdated?,
    val mediaInfo: MediaType?,
    val image: PromoImage?,
    val synopsis: String?,
    val topic: Topic?,
    val badge: TitleBadge?,
)
