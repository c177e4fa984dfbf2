/*
 * Supplies two previews of the topics upsell, built from one base instance, to the preview and
 * showcase tooling through values.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell.preview

import uk.co.quarator.appcore.renderer.component.topicsupsell.R
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellButtonData
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The upsell with and without its subtitle. */
class TopicsUpsellPreviewData : PreviewData<TopicsUpsellData>() {
    /**
     * Every spacing is Spacing.Theme, and the button's link is built from an empty list. The
     * previews therefore show layout only.
     */
    private val upsell = TopicsUpsellData(
        title = "Make My News yours",
        subTitle = "Follow topics to see their stories here.",
        imageResId = R.drawable.bbc_placeholder_image,
        topicsUpsellButton = TopicsUpsellButtonData("Add topics", Link(emptyList())),
        horizontalOuterSpacing = Spacing.Theme,
        topOuterSpacing = Spacing.Theme,
        bottomOuterSpacing = Spacing.Theme,
    )

    /**
     * The second entry copies the base with subTitle set to null. The two previews differ only in
     * the subtitle, and the captions tell them apart.
     */
    override val values = sequenceOf(
        CaptionedContent(content = upsell, caption = "Topics upsell"),
        CaptionedContent(content = upsell.copy(subTitle = null), caption = "Topics upsell - no subtitle"),
    )
}
