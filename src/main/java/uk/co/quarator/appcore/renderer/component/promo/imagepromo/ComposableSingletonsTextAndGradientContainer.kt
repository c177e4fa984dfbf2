/*
 * Holds two composable lambdas that each render TextAndGradientContainer with the same one-day
 * timestamp and 30-second video media type. The only difference between them is the title length,
 * so a wrapped long title can be compared with a short one.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData

/**
 * Kept as an internal value so other code in the module can reference the same composable.
 */
internal val shortTitleLambda: @Composable() () -> Unit =
    @Composable { ShortTitlePreview() }

internal val longTitleLambda: @Composable() () -> Unit =
    @Composable {
        LongTitlePreview()
    }

@Composable
private fun LongTitlePreview() {
    // Uses the same data as ShortTitlePreview apart from the title, so any layout difference comes
    // from the title alone.
    TextAndGradientContainer(
        title = "Image promo title that is a bit longer than the other.",
        data = TimestampData(
            text = "1d ago",
            contentDescription = "1 day ago",
        ),
        type = MediaType(
            avTypeData = AVTypeData(avType = AVTypeData.AVType.Video, contentDescription = "Watch"),
            duration = Duration(text = "0:30", contentDescription = "30 seconds"),
        ),
    )
}

@Composable
private fun ShortTitlePreview() {
    TextAndGradientContainer(
        title = "Image promo title",
        data = TimestampData(
            text = "1d ago",
            contentDescription = "1 day ago",
        ),
        type = MediaType(
            avTypeData = AVTypeData(avType = AVTypeData.AVType.Video, contentDescription = "Watch"),
            duration = Duration(text = "0:30", contentDescription = "30 seconds"),
        ),
    )
}
