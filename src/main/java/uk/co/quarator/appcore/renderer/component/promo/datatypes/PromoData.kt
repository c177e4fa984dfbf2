package uk.co.quarator.appcore.renderer.component.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * Spacing comes from the Content contract; timestamp and mediaType are optional.
 */
data class PromoData(
    val title: String,
    val promoType: PromoType,
    val link: Link,
    val timestamp: LastUpdated?,
    val mediaType: MediaType?,
    override val horizontalOuterSpacing: Spacing,
    override val verticalOuterSpacing: Spacing,
) : Content
