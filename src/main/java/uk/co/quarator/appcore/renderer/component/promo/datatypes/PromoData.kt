package uk.co.quarator.appcore.renderer.component.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * The spacings are the promo cell's outer spacing; timestamp and mediaType are optional.
 */
data class PromoData(
    val title: String,
    val promoType: PromoType,
    val link: Link,
    val timestamp: LastUpdated?,
    val mediaType: MediaType?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content
