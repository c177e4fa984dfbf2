/*
 * Renders a medium promo by forwarding its inputs to VerticalPromo with some fixed choices: a
 * headline that is not large, the theme's static2 spacer height, and a MediumPromo test tag added
 * to the caller's modifier.
 */
package uk.co.quarator.appcore.renderer.component.promo.mediumpromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.VerticalPromo
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The nullable inputs and both click callbacks pass through unchanged, so this function neither
 * checks nor defaults them.
 */
@Composable
fun MediumPromo(
  title: String,
  image: PromoImage?,
  topic: Topic?,
  badge: TitleBadge?,
  data: TimestampData?,
  type: MediaType?,
  modifier: Modifier = Modifier,
  onPromoClick: () -> Unit,
  onAttributionClick: () -> Unit
) {
  // The unnamed null, false and false arguments bind by position, so they stay correct only while
  // VerticalPromo keeps its parameter order.
  VerticalPromo(
    title = title,
    largeHeadline = false,
    image = image,
    null,
    topic = topic,
    badge = badge,
    false,
    data = data,
    type = type,
    false,
    spacerHeight = AppCoreTheme.spacing.static2,
    modifier = modifier.testTag("MediumPromo"),
    onPromoClick = onPromoClick,
    onAttributionClick = onAttributionClick
  )
}
