/*
 * Describes a billboard's call to action: its label, its link and an optional service.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Service

data class CTA(
    val text: String,
    val link: Link,
    val service: Service?,
)
