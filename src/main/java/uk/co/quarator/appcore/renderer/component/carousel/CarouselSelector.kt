/*
 * Routes a carousel's content to one of three carousel composables chosen by the CarouselType
 * variant. The items, renderer, inner spacing and scroll callback pass through unchanged whichever
 * variant is chosen.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

@Composable
fun CarouselSelector(
    items: List<Content>,
    type: CarouselType,
    renderer: AppCoreRenderer,
    innerSpacing: PaddingValues,
    itemSpacing: Dp,
    childModifier: Modifier,
    onScrollInfoChange: (info: ScrollInfo?) -> Unit,
) {
    // Each variant picks its own composable. The Pager branch drops childModifier, passes
    // itemSpacing under the name spacing, and also forwards the variant's indentType. The other
    // two branches take identical arguments.
    when (type) {
        is CarouselType.WrapContentHeight -> CarouselStandard(
            items = items,
            renderer = renderer,
            innerSpacing = innerSpacing,
            itemSpacing = itemSpacing,
            childModifier = childModifier,
            onScrollInfoChange = onScrollInfoChange,
        )
        is CarouselType.DynamicHeight -> CarouselDynamicHeight(
            items = items,
            renderer = renderer,
            innerSpacing = innerSpacing,
            itemSpacing = itemSpacing,
            childModifier = childModifier,
            onScrollInfoChange = onScrollInfoChange,
        )
        is CarouselType.Pager -> CarouselPager(
            items = items,
            renderer = renderer,
            innerSpacing = innerSpacing,
            spacing = itemSpacing,
            type = type.indentType,
            onScrollInfoChange = onScrollInfoChange,
        )
    }
}
